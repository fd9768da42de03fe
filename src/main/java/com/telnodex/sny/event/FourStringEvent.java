/*
 * Holds four independent public string fields, each null until assigned.
 */
package com.telnodex.sny.event;

public class FourStringEvent {
    public String first, second, third, fourth;
}
