/*
 * Holds four Strings behind plain setters and getters and has only the default constructor, so a
 * caller fills it through the setters. Any value not set stays null when read.
 */
package com.telnodex.sny.model;

/**
 * What a gift animation shows: the sender and the gift icon.
 */
public class GiftAnimationBean {
    private String userAvatar;
    private String userNickname;
    private String msg;
    private String giftIcon;

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getMsg() {
        return msg;
    }

    public String getGiftIcon() {
        return giftIcon;
    }
}
