/*
 * Gift custom message of type 23 that carries sender and receiver details of a gift. It is filled
 * from a SendBean or through setters and serialized with the base JSON. ParsedMessage posts
 * incoming ones as a CustomDataEvent, and MessageInfo2 gives it status 23 and a count of 7 or 6
 * depending on direction.
 */
package com.telnodex.sny.msg.custom;

import com.telnodex.sny.json.JsonRequestDoPrivateSendGif;

public class GiftMessage extends BaseCustomMessage {

    private String fromScore;
    private String fromMsg;
    private String toMsg;
    private String toTicket;
    private String toUserId;
    private String propIcon;
    private int count;
    private String fromUserId;
    private String userAvatar;
    private String userNickname;

    /**
     * Type 23 is the value that setCustomMsg and dispatchCustomMessage use to pick out gifts.
     */
    public GiftMessage() {
        setType(23);
    }

    /**
     * 添加转换
     */
    public void fillFromBean(JsonRequestDoPrivateSendGif.SendBean bean) {
        // Ignores a null bean. Otherwise it overwrites six fields from the bean and leaves count,
        // fromUserId, userAvatar and userNickname as they were.
        if (bean == null) {
            return;
        }
        fromMsg = bean.getFrom_msg();
        fromScore = bean.getFrom_score();
        toMsg = bean.getTo_msg();
        toTicket = bean.getTo_ticket();
        toUserId = bean.getTo_user_id();
        propIcon = bean.getProp_icon();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFromMsg(String fromMsg) {
        this.fromMsg = fromMsg;
    }

    public void setFromScore(String fromScore) {
        this.fromScore = fromScore;
    }

    public void setPropIcon(String propIcon) {
        this.propIcon = propIcon;
    }

    public String getFromMsg() {
        return fromMsg;
    }

    public String getFromScore() {
        return fromScore;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public int getCount() {
        return count;
    }

    public String getToMsg() {
        return toMsg;
    }

    public String getToTicket() {
        return toTicket;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToMsg(String toMsg) {
        this.toMsg = toMsg;
    }

    public void setToTicket(String toTicket) {
        this.toTicket = toTicket;
    }

    public String getPropIcon() {
        return propIcon;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * Replaces the generic custom-message summary with the gift label.
     */
    @Override
    public String getSummary() {
        return "[礼物]";
    }
}
