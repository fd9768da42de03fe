package com.telnodex.sny.utils;

import android.content.Context;

import com.telnodex.video.videoupload.TXUGCPublishTypeDef;
import com.telnodex.video.videoupload.VideoPublisher;

/**
 * Uploads one video file: UploadSignCallback sets the upload sign from the server, then
 * startUpload publishes the file with it.
 */
public class UploadVideoHelp {
    final Context context;
    final String videoPath;
    final UploadListener listener;
    String sign;

    public UploadVideoHelp(Context context, String videoPath, UploadListener listener) {
        this.context = context;
        this.videoPath = videoPath;
        this.listener = listener;
    }

    void startUpload() {
        TXUGCPublishTypeDef.TXPublishParam params = new TXUGCPublishTypeDef.TXPublishParam();
        params.signature = sign;
        params.videoPath = videoPath;
        new VideoPublisher(context).publishVideo(params);
    }

    public interface UploadListener {
        void onGetSignError();
    }
}
