/*
 * Holds one received-gift row as nine Strings with no conversion, so counts, coins and times stay
 * text that callers must parse. Every field has a setter, so a row can be built by hand as well as
 * read from an answer; seven of the fields have getters.
 */
package com.telnodex.sny.model;

/**
 * A gift the user received; create_time is in seconds.
 */
public class MyGiftBean {
    private String user_id;
    private String user_nickname;
    private String user_avatar;
    private String gift_name;
    /**
     * Kept as text such as "3", so it must be parsed before any arithmetic; a null or non-numeric
     * value makes the parse fail.
     */
    private String gift_count;
    private String gift_coin;
    private String total_coin;
    private String gift_img;
    /**
     * Because the value is in seconds, it must be multiplied by 1000 before use with millisecond
     * time APIs; for example, "60" becomes 60000 ms.
     */
    private String create_time;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_count() {
        return gift_count;
    }

    public String getGift_coin() {
        return gift_coin;
    }

    public String getGift_img() {
        return gift_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    public void setGift_coin(String gift_coin) {
        this.gift_coin = gift_coin;
    }

    public void setTotal_coin(String total_coin) {
        this.total_coin = total_coin;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
