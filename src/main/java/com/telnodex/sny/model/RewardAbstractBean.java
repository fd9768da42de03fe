package com.telnodex.sny.model;

/**
 * A sentence for the invite picture, with its author.
 */
public class RewardAbstractBean {
    public int id;
    public String content;
    public String author;
    public boolean isSelected;
}
