package com.telnodex.sny.model;

/**
 * One navigation entry; its id loads the entries below it.
 */
public class NavigationBean {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
