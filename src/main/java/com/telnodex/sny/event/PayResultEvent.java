package com.telnodex.sny.event;

/**
 * The result of a payment; resultCode 1 means paid.
 */
public class PayResultEvent {
    public int resultCode;
}
