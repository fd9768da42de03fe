/*
 * Fans out RTC engine callbacks to a list of AGEventHandler objects. The engine is given
 * engineEventHandler, and each of its overrides loops over the current handlers, calling the
 * same-named method with the same arguments. Screens join and leave the list with addEventHandler
 * and removeEventHandler.
 */
package com.telnodex.sny.chat;

import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Hands the RTC engine's events on to every registered screen. The engine is created with
 * engineEventHandler, and call screens add and remove themselves as they start and stop.
 */
public class CallHelper {
    /**
     * Copy-on-write iteration walks a snapshot, so a handler may add or remove handlers from
     * inside a callback without a ConcurrentModificationException. The change takes effect from
     * the next event.
     */
    private final CopyOnWriteArrayList<AGEventHandler> handlers = new CopyOnWriteArrayList<>();

    /**
     * Only the nine callbacks overridden here are passed on to the handlers.
     */
    public final IRtcEngineEventHandler engineEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (AGEventHandler handler : handlers) {
                handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            for (AGEventHandler handler : handlers) {
                handler.onFirstLocalVideoFrame(width, height, elapsed);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (AGEventHandler handler : handlers) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            for (AGEventHandler handler : handlers) {
                handler.onRejoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            for (AGEventHandler handler : handlers) {
                handler.onLeaveChannel(stats);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (AGEventHandler handler : handlers) {
                handler.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler handler : handlers) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onConnectionLost() {
            for (AGEventHandler handler : handlers) {
                handler.onConnectionLost();
            }
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            for (AGEventHandler handler : handlers) {
                handler.onConnectionStateChanged(state, reason);
            }
        }
    };

    public void addEventHandler(AGEventHandler handler) {
        // The contains check keeps each handler in the list once, so a screen that registers twice
        // still gets each event once. Duplicates are judged by equals.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeEventHandler(AGEventHandler handler) {
        // Removing a handler that is not in the list does nothing.
        handlers.remove(handler);
    }
}
