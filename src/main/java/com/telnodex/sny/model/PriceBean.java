package com.telnodex.sny.model;

/**
 * A price as the server gives it.
 */
public class PriceBean {
    private String price;

    public String getPrice() {
        return price;
    }
}
