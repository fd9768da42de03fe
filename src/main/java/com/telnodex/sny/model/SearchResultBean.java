/*
 * Holds a found user as seven read-only Strings. age, sex and count stay text, so sorting or
 * comparing them needs parsing first, because "10" sorts before "9" as text.
 */
package com.telnodex.sny.model;

/**
 * A user found by a search.
 */
public class SearchResultBean {
    private String id;
    private String avatar;
    private String nickname;
    private String age;
    private String sex;
    private String signature;
    private String count;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getCount() {
        return count;
    }
}
