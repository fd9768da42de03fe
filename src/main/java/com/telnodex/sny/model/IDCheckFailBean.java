package com.telnodex.sny.model;

/**
 * The identity check as submitted, with the reason given when it was refused.
 */
public class IDCheckFailBean {
    private String card_img;
    private String peop_img;
    private String content;

    public String getCard_img() {
        return card_img;
    }

    public String getPeop_img() {
        return peop_img;
    }

    public String getContent() {
        return content;
    }
}
