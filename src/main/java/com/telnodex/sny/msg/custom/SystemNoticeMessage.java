/*
 * Custom message of type 25 carrying a tag and a video line id; ParsedMessage posts each incoming
 * one as a CustomMsgEvent.
 */
package com.telnodex.sny.msg.custom;

public class SystemNoticeMessage extends BaseCustomMessage {

    private String tag;
    /**
     * The call that this notice closes.
     */
    private String videoLineId;

    public SystemNoticeMessage() {
        setType(25);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setVideoLineId(String videoLineId) {
        this.videoLineId = videoLineId;
    }

    public String getVideoLineId() {
        return videoLineId;
    }
}
