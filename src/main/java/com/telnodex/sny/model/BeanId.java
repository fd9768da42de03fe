package com.telnodex.sny.model;

/**
 * An answer whose data is only the id of what the server created.
 */
public class BeanId {
    private String id;

    public String getId() {
        return id;
    }
}
