/*
 * Adds an int code, default 0, to the inherited content and data.
 */
package com.telnodex.sny.event;

public class IntEventMessage extends EventMessage {
    public int code;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
