package com.telnodex.sny.model;

/**
 * An assessment tag of an order; type is its grade.
 */
public class UserAssessBean {
    private String content;
    private int type;
    private boolean checked;

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
