package com.telnodex.sny.model;

/**
 * A private photo; status 0 is under review, 1 approved, 2 refused.
 */
public class PrivatePhotoBean {
    private String id;
    private String uid;
    private String img;
    private String status;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getImg() {
        return img;
    }

    public String getStatus() {
        return status;
    }
}
