package com.telnodex.sny.model;

/**
 * An invite picture. isAdd marks the add button of the picture list.
 */
public class RewardImgBean {
    public int id;
    public String img;
    public String thumbnail;
    public String content;
    public String author;
    public boolean isAdd;
}
