/*
 * Plain mutable holder: every field is a string with a matching getter and setter, so sex, age and
 * time are stored and passed on unparsed.
 */
package com.telnodex.sny.model;

/**
 * A visitor of the user's page; time is in seconds.
 */
public class VisitorBean {
    private String id;
    private String nickname;
    private String avatar;
    private String sex;
    private String age;
    /**
     * A count of seconds kept as text; callers must parse it and handle null or non-numeric values
     * themselves.
     */
    private String time;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
