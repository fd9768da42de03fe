package com.telnodex.sny.model;

/**
 * A row of the invite form: its title and whether it can be tapped yet.
 */
public class StringModle {
    private String title;
    private boolean canClick;

    public StringModle(String title, boolean canClick) {
        this.title = title;
        this.canClick = canClick;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }
}
