package com.telnodex.sny.model;

/**
 * The details of an offline task: what, how many people, where and how long.
 */
public class TaskHallSetBean {
    public String content;
    public String count;
    public String address;
    public String hour;
}
