package com.telnodex.sny.model;

/**
 * The income figure of the fee settings.
 */
public class InComeBean {
    public int income;
}
