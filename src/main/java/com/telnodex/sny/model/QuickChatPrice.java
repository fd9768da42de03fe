package com.telnodex.sny.model;

/**
 * Per-minute prices of a quick voice and video chat.
 */
public class QuickChatPrice {
    public String chat_voice_coin;
    public String chat_video_coin;
}
