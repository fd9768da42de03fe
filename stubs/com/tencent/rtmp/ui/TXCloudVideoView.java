// Stand-in for Tencent LiteAV (LiteAVSDK_UGC, com.tencent.rtmp): the video surface. No camera or decoder
// here: a dark frame that the recorder stand-in labels while it previews.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private boolean hardwareDecode;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF202020);
    }

    public void enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
    }
}
