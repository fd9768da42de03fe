package com.telnodex.sny.event;

/**
 * string 事件
 */
public class TextEvent {

    /**
     * text is null unless the sender assigns it.
     */
    public String text;
}
