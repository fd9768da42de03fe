/*
 * Two public ints, call_time and coin, both 0 until set.
 */
package com.telnodex.sny.model;

public class VideoEndBean {
    public int call_time;
    public int coin;
}
