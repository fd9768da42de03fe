package com.telnodex.sny.model;

/**
 * One invited user and what the invite earned.
 */
public class InviteIncomeBean {
    private String avatar;
    private String user_nickname;
    private String num;

    public String getAvatar() {
        return avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getNum() {
        return num;
    }
}
