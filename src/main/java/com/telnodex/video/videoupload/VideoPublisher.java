// Stand-in for the Tencent Cloud VOD upload service (a host service that cannot be had here): a
// publish with a signature and a readable local file succeeds and hands that file back as the
// published video; anything else fails. Results reach the listener on the main thread.
package com.telnodex.video.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

public class VideoPublisher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public VideoPublisher(Context context) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * The result is posted, so a listener set right after this call still receives it.
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        final File video = TextUtils.isEmpty(param.videoPath) ? null : new File(param.videoPath);
        if (TextUtils.isEmpty(param.signature) || video == null || !video.canRead()) {
            result.errorCode = -1;
            result.message = "视频上传失败";
        } else {
            result.videoUrl = video.getAbsolutePath();
        }
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (result.errorCode == 0) {
                listener.onPublishProgress(video.length(), video.length());
            }
            listener.onPublishComplete(result);
        });
        return 0;
    }
}
