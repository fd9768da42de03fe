package com.telnodex.video.videoupload;

/**
 * What a video publish takes, what it gives back, and the listener that hears of it.
 */
public class TXUGCPublishTypeDef {

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }

    public static class TXPublishParam {
        /** Upload signature handed out by the app server. */
        public String signature;
        /** Local path of the video file. */
        public String videoPath;
    }

    public static class TXPublishResult {
        /** 0 when the video was published. */
        public int errorCode;
        public String message;
        public String videoUrl;
    }
}
