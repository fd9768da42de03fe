/*
 * Describes one video listing together with a user's profile, counters and prices, as private
 * mutable fields behind trivial getters and setters. The counters (count, viewed, follow_num,
 * talk_count) and charging_coin are strings. sex, both auth statuses and both
 * custom_*_charging_coin prices are ints. It is Serializable, so its default serialized form
 * follows the field list.
 */
package com.telnodex.sny.model;

import java.io.Serializable;

/**
 * A new instance holds null in each String and 0 in each int, so a price or status of 0 is also
 * what an unfilled bean reports.
 */
public class VideoBean implements Serializable {
    private String addtime;
    private String attention;
    private int auth_identity_status;
    private int auth_video_status;
    private String avatar;
    /**
     * charging_coin is text, while the custom video and voice prices below are ints. The class
     * never derives one from the other, so each must be set on its own.
     */
    private String charging_coin;
    private String coin;
    /**
     * These counters are strings, so parse before adding or comparing. For example,
     * Integer.parseInt("12") + 1 gives 13, while "12" + 1 gives "121".
     */
    private String count;
    private String distance;
    private String follow_num;
    /**
     * id, uid and video_id are independent fields, and none is filled from another.
     */
    private String id;
    private String img;
    /**
     * sex is an int here but a String in UserSetListBean, so copying between them needs a
     * conversion.
     */
    private int sex;
    private String share;
    private String signature;
    private String status;
    private String talk_count;
    private String title;
    private String type;
    private String uid;
    private String user_nickname;
    private String video_id;
    private String video_status;
    private String video_url;
    private String viewed;
    private String near_type;
    /**
     * The custom prices are primitive ints, so a missing value reads 0 rather than null.
     */
    private int custom_video_charging_coin;
    private int custom_voice_charging_coin;

    public String getAddtime() {
        return addtime;
    }

    public String getAttention() {
        return attention;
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

    public String getCharging_coin() {
        return charging_coin;
    }

    public String getCoin() {
        return coin;
    }

    public String getCount() {
        return count;
    }

    public String getDistance() {
        return distance;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getSex() {
        return sex;
    }

    public String getShare() {
        return share;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    public String getTalk_count() {
        return talk_count;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_status() {
        return video_status;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getViewed() {
        return viewed;
    }

    /**
     * Setters assign directly with no validation, so a null String argument simply clears the
     * field.
     */
    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAttention(String attention) {
        this.attention = attention;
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

    public void setCharging_coin(String charging_coin) {
        this.charging_coin = charging_coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTalk_count(String talk_count) {
        this.talk_count = talk_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setVideo_status(String video_status) {
        this.video_status = video_status;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
    }

    /**
     * near_type is free text; any meaning of its values lives in calling code.
     */
    public String getNear_type() {
        return near_type;
    }

    public void setNear_type(String near_type) {
        this.near_type = near_type;
    }

    public int getCustom_video_charging_coin() {
        return custom_video_charging_coin;
    }

    /**
     * Accepts any int, negatives included, since nothing in this class bounds the price.
     */
    public void setCustom_video_charging_coin(int custom_video_charging_coin) {
        this.custom_video_charging_coin = custom_video_charging_coin;
    }

    public int getCustom_voice_charging_coin() {
        return custom_voice_charging_coin;
    }

    public void setCustom_voice_charging_coin(int custom_voice_charging_coin) {
        this.custom_voice_charging_coin = custom_voice_charging_coin;
    }
}
