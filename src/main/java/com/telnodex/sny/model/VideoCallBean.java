/*
 * Holds one call record between two parties, one described by the call_be_* fields and the other
 * by the user_* fields. It also keeps call timing, a coin amount, an order type and an int status,
 * all behind trivial getters and setters. Times are strings with no format enforced here. It is
 * Serializable, so its default serialized form follows the field list.
 */
package com.telnodex.sny.model;

import java.io.Serializable;

public class VideoCallBean implements Serializable {
    private String call_be_age;
    private String call_be_avatar;
    private String call_be_nickname;
    /**
     * call_be_sex is an int while user_sex is a String, so comparing the two parties needs a
     * conversion first, e.g. String.valueOf(call_be_sex).equals(user_sex).
     */
    private int call_be_sex;
    private String call_be_user_id;
    /**
     * call_time, create_time and end_time are independent strings, and nothing computes call_time
     * from the other two.
     */
    private String call_time;
    private String coin; //金币数
    private String create_time;
    private String end_time;
    private String order_type;
    /**
     * status is a primitive int, so an unset record reports 0.
     */
    private int status;
    private String user_age;
    private String user_avatar;
    private String user_id;
    private String user_nickname;
    private String user_sex;

    /**
     * Getters return the stored String, which is immutable, so callers cannot alter the bean
     * through them.
     */
    public String getCall_be_age() {
        return call_be_age;
    }

    public String getCall_be_avatar() {
        return call_be_avatar;
    }

    public String getCall_be_nickname() {
        return call_be_nickname;
    }

    public int getCall_be_sex() {
        return call_be_sex;
    }

    public String getCall_be_user_id() {
        return call_be_user_id;
    }

    public String getCall_time() {
        return call_time;
    }

    public String getCoin() {
        return coin;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getOrder_type() {
        return order_type;
    }

    public int getStatus() {
        return status;
    }

    public String getUser_age() {
        return user_age;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_sex() {
        return user_sex;
    }

    /**
     * Setters store their arguments unchecked, and null is accepted for every String field.
     */
    public void setCall_be_age(String call_be_age) {
        this.call_be_age = call_be_age;
    }

    public void setCall_be_avatar(String call_be_avatar) {
        this.call_be_avatar = call_be_avatar;
    }

    public void setCall_be_nickname(String call_be_nickname) {
        this.call_be_nickname = call_be_nickname;
    }

    /**
     * Takes an int, whereas the matching setUser_sex takes a String.
     */
    public void setCall_be_sex(int call_be_sex) {
        this.call_be_sex = call_be_sex;
    }

    public void setCall_be_user_id(String call_be_user_id) {
        this.call_be_user_id = call_be_user_id;
    }

    public void setCall_time(String call_time) {
        this.call_time = call_time;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_age(String user_age) {
        this.user_age = user_age;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }
}
