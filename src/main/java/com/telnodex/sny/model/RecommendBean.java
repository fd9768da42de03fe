/*
 * Holds a recommended user as read-only fields, mostly Strings.
 */
package com.telnodex.sny.model;

/**
 * A recommended user with the skill and price offered.
 */
public class RecommendBean {
    private String id;
    private String avatar;
    private String nickname;
    private String coin;
    private String name;
    /**
     * This is an int, while AddFriendBean and SearchResultBean keep sex as a String, so code
     * comparing across them must convert one side.
     */
    private int sex;
    private String age;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCoin() {
        return coin;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }
}
