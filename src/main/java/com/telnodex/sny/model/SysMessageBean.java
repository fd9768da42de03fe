package com.telnodex.sny.model;

/**
 * A system message; centent is the key the server uses for its text.
 */
public class SysMessageBean {
    private String title;
    private String centent;
    private String addtime;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getCentent() {
        return centent;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getUrl() {
        return url;
    }
}
