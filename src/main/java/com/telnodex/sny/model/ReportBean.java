/*
 * Holds a reason's id and title as two read-only Strings.
 */
package com.telnodex.sny.model;

/**
 * A report reason.
 */
public class ReportBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
