// Stand-in for Agora RTC 2.9 (io.agora.rtc:full-sdk): the engine's callbacks, empty until overridden.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** What one stay in a channel came to; reported by onLeaveChannel. */
    public static class RtcStats {
        public int totalDuration;

        @Override
        public String toString() {
            return "RtcStats{totalDuration=" + totalDuration + "}";
        }
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onConnectionLost() {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }
}
