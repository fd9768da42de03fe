package com.telnodex.sny.msg.custom;

/**
 * Type 25. When received, ParsedMessage posts it as a CustomMsgEvent.
 */
public class SystemNoticeMessage extends BaseCustomMessage {

    private String tag;

    public SystemNoticeMessage() {
        setType(25);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
