package com.telnodex.sny.chat;

/**
 * Kind of call. The server receives the ordinal, so the order is part of the protocol: 1 video,
 * 2 voice, like the price types.
 */
public enum CallType {
    NONE,
    VIDEO,
    VOICE
}
