package com.telnodex.sny.model;

/**
 * The answer to paying for an album photo or video: status "1" when paid, with the media it
 * unlocks.
 */
public class PayAlbumBean {
    private String status;
    private String img;
    private String video;
    private String time;

    public String getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }

    public String getVideo() {
        return video;
    }

    public String getTime() {
        return time;
    }
}
