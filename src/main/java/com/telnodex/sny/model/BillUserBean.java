/*
 * A serializable user record that mixes public int and String fields with one private field,
 * distance. Every field has a plain getter and setter, but every field except distance can also be
 * written directly, so the setters are not the only path in.
 */
package com.telnodex.sny.model;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID. Changing the field list changes the computed
 * version, and older serialized instances then fail to load.
 */
public  class BillUserBean implements Serializable {

    public String user_nickname;
    public int age;
    public int coin;
    public String avatar;
    /**
     * Longitude and latitude are kept as strings. Any numeric use must parse them and must handle
     * null, which is their value until set.
     */
    public String lng;
    public String lat;
    public int sex;
    /**
     * The int fields, such as id, age, coin and level, read as 0 when never set, so 0 cannot be
     * told apart from a missing value.
     */
    public int id;
    public int user_status;
    public String city;
    public int level;
    public int auth_identity_status;
    public int auth_video_status;
    /**
     * Only this field is private, so getDistance and setDistance are the only way to reach it.
     * Unlike the other numeric-looking fields it is a String.
     */
    private String distance;//距离

    public int getAge() {
        return age;
    }

    public int getAuth_identity_status() {
        return auth_identity_status;
    }

    public int getAuth_video_status() {
        return auth_video_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public int getCoin() {
        return coin;
    }

    public String getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public String getLng() {
        return lng;
    }

    public int getSex() {
        return sex;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAuth_identity_status(int auth_identity_status) {
        this.auth_identity_status = auth_identity_status;
    }

    public void setAuth_video_status(int auth_video_status) {
        this.auth_video_status = auth_video_status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }
}
