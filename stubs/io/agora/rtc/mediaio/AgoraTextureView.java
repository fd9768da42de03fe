// Stand-in for Agora RTC 2.9 (io.agora.rtc:full-sdk): a TextureView that renders a remote user's video. The device
// stand-in carries no frames, so the view stays empty and its frame settings have nothing to act on.
package io.agora.rtc.mediaio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import io.agora.rtc.gl.EglBase;

public class AgoraTextureView extends TextureView implements IVideoSink {

    public AgoraTextureView(Context context) {
        super(context);
    }

    public AgoraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext) {
    }

    public void setBufferType(MediaIO.BufferType bufferType) {
    }

    public void setPixelFormat(MediaIO.PixelFormat pixelFormat) {
    }
}
