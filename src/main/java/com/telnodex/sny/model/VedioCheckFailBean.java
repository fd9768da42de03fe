package com.telnodex.sny.model;

/**
 * The video check as submitted, with the reason given when it was refused.
 */
public class VedioCheckFailBean {
    private String cover_url;
    private String video_url;
    private String content;

    public String getCover_url() {
        return cover_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getContent() {
        return content;
    }
}
