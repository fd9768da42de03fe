package com.telnodex.sny.event;

/**
 * A signalling event of the ongoing call. type 0: the peer accepted; 1: the peer ended; 2: the
 * peer refused; 3: this side ended.
 */
public class CallEvent {
    public int type;
    public String channelId;
    public String account;
    public int uid;
    public String extra;
}
