/*
 * Custom message tagged type 12 that carries a second title and a subtitle alongside the base
 * title; isInteractive treats its status as interactive.
 */
package com.telnodex.sny.msg.custom;

public class MatchMessage extends BaseCustomMessage {
    private String title2;
    private String subtitle;

    public MatchMessage() {
        setType(12);
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle2() {
        return title2;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
