/*
 * A serializable record of one item: ids, title, image, owner nickname and avatar, counters,
 * status flags and charge amounts. All of it sits in private fields that are reached only through
 * plain getters and setters, with no checks or conversions between them.
 */
package com.telnodex.sny.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java computes the version from
 * the class shape. Adding, removing or retyping a field makes earlier serialized data unreadable.
 */
public class AlbumBean implements Serializable {

    private String id;
    private String uid;
    private String title;
    private String img;
    private String type;
    private String addtime;
    private String user_nickname;
    private String avatar;
    /**
     * The int fields, sex here and the charge and auth fields below, default to 0 when never set.
     * The String fields default to null.
     */
    private int sex;
    private String distance;
    /**
     * Counts such as follow_num, count, viewed, share and talk_count are held as text. Callers
     * must parse them before doing arithmetic, and must expect null or non-numeric input.
     */
    private String follow_num;
    private String count;
    private String status;
    private String attention;
    private String coin;
    private String share;
    private String viewed;
    private String talk_count;
    private String video_id;
    private String video_url;
    /**
     * The two custom charges are ints, but charging_coin below is a String. The three charge
     * values therefore come back in different forms and with different unset values, 0 versus
     * null.
     */
    private int custom_voice_charging_coin;
    private int custom_video_charging_coin;
    private String charging_coin;
    /**
     * The two auth statuses are ints. A value of 0 is what an instance reports before either
     * setter has run.
     */
    private int auth_video_status;
    private int auth_identity_status;

    /**
     * Each getter returns the stored field as is. None of them converts between the String and int
     * forms or replaces a null.
     */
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

    public int getCustom_video_charging_coin() {
        return custom_video_charging_coin;
    }

    public int getCustom_voice_charging_coin() {
        return custom_voice_charging_coin;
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

    public String getVideo_url() {
        return video_url;
    }

    public String getViewed() {
        return viewed;
    }

    /**
     * Each setter stores its argument unchanged. Null, empty or non-numeric strings are accepted,
     * and the int setters accept any value, including negatives.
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

    public void setCustom_video_charging_coin(int custom_video_charging_coin) {
        this.custom_video_charging_coin = custom_video_charging_coin;
    }

    public void setCustom_voice_charging_coin(int custom_voice_charging_coin) {
        this.custom_voice_charging_coin = custom_voice_charging_coin;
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

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
    }
}
