/*
 * Custom message of type 24 that adds a payload and a hint string, both sent in the JSON through
 * their getters.
 */
package com.telnodex.sny.msg.custom;

public class ExtraInfoMessage extends BaseCustomMessage {

    private String payload;
    private String hint;

    public ExtraInfoMessage() {
        setType(24);
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getPayload() {
        return payload;
    }

    public String getHint() {
        return hint;
    }


}
