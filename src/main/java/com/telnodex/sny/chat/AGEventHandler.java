/*
 * Declares callbacks for video-call engine events: remote and local first frames, channel join,
 * rejoin and leave, remote users joining or going offline, and lost or changed connections.
 */
package com.telnodex.sny.chat;

import io.agora.rtc.IRtcEngineEventHandler;

public interface AGEventHandler {
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onFirstLocalVideoFrame(int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onUserOffline(int uid, int reason);

    void onUserJoined(int uid, int elapsed);

    void onRejoinChannelSuccess(String channel, int uid, int elapsed);

    void onConnectionLost();

    void onConnectionStateChanged(int state, int reason);
}
