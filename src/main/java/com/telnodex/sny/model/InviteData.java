package com.telnodex.sny.model;

/**
 * One option row of the invite selector, shown highlighted on its step.
 */
public class InviteData {
    private String text;
    private int step;

    public String getText() {
        return text;
    }

    public int getStep() {
        return step;
    }
}
