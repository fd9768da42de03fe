/*
 * Holds a single image address String, read-only, null until filled.
 */
package com.telnodex.sny.model;

/**
 * One banner image.
 */
public class ImageBean {
    private String image;

    public String getImage() {
        return image;
    }
}
