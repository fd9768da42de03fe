package com.telnodex.sny.model;

/**
 * The lock setting of the user.
 */
public class LockBean {
    public String lock;
}
