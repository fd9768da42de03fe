package com.telnodex.sny.model;

/**
 * The answer to a call request: the channel both sides join.
 */
public class RquestCallVideoData {
    private String channel_id;

    public String getChannel_id() {
        return channel_id;
    }
}
