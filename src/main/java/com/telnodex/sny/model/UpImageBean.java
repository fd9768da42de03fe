/*
 * Holds the one image string returned after an upload; read-only.
 */
package com.telnodex.sny.model;

/**
 * An uploaded image.
 */
public class UpImageBean {
    private String img;

    public String getImg() {
        return img;
    }
}
