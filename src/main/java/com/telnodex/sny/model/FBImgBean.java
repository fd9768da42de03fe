package com.telnodex.sny.model;

/**
 * A picture slot of the feedback form: type 1 holds an image at url, type 0 is the add button.
 */
public class FBImgBean {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
