package com.telnodex.sny.model;

/**
 * A user as one row of a ranking board: top is the 0-based rank and hot the heat.
 */
public class BangDanBean extends UserBean {
    private int top;
    private String hot;

    public int getTop() {
        return top;
    }

    public String getHot() {
        return hot;
    }
}
