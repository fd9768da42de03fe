/*
 * Holds one add-friend row read from a server answer. Every field is a String, age included, and
 * every field but attention can only be read.
 */
package com.telnodex.sny.model;

/**
 * A user offered on the add-friend list. attention is "1" when already followed, "0" when not.
 */
public class AddFriendBean {
    private String id;
    private String avatar;
    private String nickname;
    private String attention;
    private String age;
    private String sex;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAttention() {
        return attention;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    /**
     * This is the only setter, so attention is the one value that can change after the row is
     * read; setting "1" marks the user as followed and "0" as not.
     */
    public void setAttention(String attention) {
        this.attention = attention;
    }
}
