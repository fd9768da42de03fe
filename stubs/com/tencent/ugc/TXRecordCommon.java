// Stand-in for Tencent LiteAV (LiteAVSDK_UGC, com.tencent.ugc): recorder settings, listener and result.
package com.tencent.ugc;

import android.os.Bundle;

public class TXRecordCommon {
    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, Bundle param);

        /** Milliseconds recorded so far. */
        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }

    public static class TXRecordResult {
        /** 0 when a video was made; negative when none was (e.g. shorter than minDuration). */
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    public static class TXUGCSimpleConfig {
        public int videoQuality;
        public boolean isFront = true;
        /** Milliseconds. */
        public int minDuration;
        /** Milliseconds; recording stops by itself there. */
        public int maxDuration;
    }
}
