/*
 * Custom message with only the base fields, tagged type 12 so its status counts as interactive.
 */
package com.telnodex.sny.msg.custom;

public class PlainInteractionMessage extends BaseCustomMessage {
    public PlainInteractionMessage() {
        setType(12);
    }
}
