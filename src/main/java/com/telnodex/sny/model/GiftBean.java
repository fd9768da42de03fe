package com.telnodex.sny.model;

/**
 * A gift of the gift list; coin is its price.
 */
public class GiftBean {
    private String id;
    private String name;
    private String img;
    private String coin;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getCoin() {
        return coin;
    }
}
