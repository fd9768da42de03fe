/*
 * A plain holder of ten String fields with no checks or defaults. It is built with the default
 * constructor, filled field by field through its setters and read back through the matching
 * getters.
 */
package com.telnodex.sny.model;

/**
 * A gift sent during a call, as it travels to the other side inside a GiftResult. Every field has
 * both accessors, since fastjson writes and reads it through them.
 */
public class GifModel {
    /**
     * Every field starts null, and a field never set is still null when read back, so readers on
     * the other side must handle null for any of them.
     */
    private String user_id;
    private String avatar;
    private String nickname;
    private String deviceType;
    private String prop_id;
    private String prop_icon;
    private String giftType;
    private String from_msg;
    private String to_user_id;
    private String to_ticket;

    /**
     * Getter and setter names follow the field names, underscores included, so renaming an
     * accessor changes how that field is written and read by a tool that maps through accessors.
     */
    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getProp_id() {
        return prop_id;
    }

    public String getProp_icon() {
        return prop_icon;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getFrom_msg() {
        return from_msg;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getTo_ticket() {
        return to_ticket;
    }

    /**
     * Setters store the given value as is, with no trimming or checking, so an empty string and
     * null stay distinct.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setProp_id(String prop_id) {
        this.prop_id = prop_id;
    }

    public void setProp_icon(String prop_icon) {
        this.prop_icon = prop_icon;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setFrom_msg(String from_msg) {
        this.from_msg = from_msg;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setTo_ticket(String to_ticket) {
        this.to_ticket = to_ticket;
    }
}
