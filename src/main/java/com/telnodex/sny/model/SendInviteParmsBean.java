/*
 * Collects an invite form through setters, each storing its value unchecked in the field of the
 * same name, and most fields are read back through getters. The Strings start null and the two
 * ints start 0, so a value never set reaches the reader as null or 0.
 */
package com.telnodex.sny.model;

/**
 * What the user fills in to send an invite.
 */
public class SendInviteParmsBean {
    private String skill_id;
    private String content;
    private String sex;
    /**
     * count is an int, so it is 0 after construction, and setCount stores any int, negative
     * included, with no check.
     */
    private int count;
    private String coin;
    private int user_type;
    /**
     * start_time and end_time are free Strings; nothing here checks their format or that start
     * comes before end.
     */
    private String start_time;
    private String end_time;
    private String address;
    /**
     * city_on, city_off and area_off are independent Strings; setting one does not clear or fill
     * another.
     */
    private String city_on;
    private String city_off;
    private String area_off;
    /**
     * on_line_coin and off_line_coin are stored as text, separate from coin, so each must be
     * parsed on its own before use.
     */
    private String on_line_coin;
    private String off_line_coin;

    public String getSkill_id() {
        return skill_id;
    }

    public int getCount() {
        return count;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getAddress() {
        return address;
    }

    public String getCity_on() {
        return city_on;
    }

    public String getCity_off() {
        return city_off;
    }

    public String getArea_off() {
        return area_off;
    }

    public String getOn_line_coin() {
        return on_line_coin;
    }

    public String getOff_line_coin() {
        return off_line_coin;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity_on(String city_on) {
        this.city_on = city_on;
    }

    public void setCity_off(String city_off) {
        this.city_off = city_off;
    }

    public void setArea_off(String area_off) {
        this.area_off = area_off;
    }

    public void setOn_line_coin(String on_line_coin) {
        this.on_line_coin = on_line_coin;
    }

    public void setOff_line_coin(String off_line_coin) {
        this.off_line_coin = off_line_coin;
    }
}
