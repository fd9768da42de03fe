/*
 * Holds a user profile snapshot (identity, contact, location, balance, authentication state,
 * prices and session token) as mutable fields. Most values are kept as strings, including numeric
 * ones such as age, coin, lat and lng, so callers parse them themselves. Only sex, user_type,
 * is_reg_perfect and the two auth statuses are ints. Every field goes through a trivial getter and
 * setter except isChecked, which is public, and pay_coin, which has neither. The class is
 * Serializable, so its default serialized form and version id follow this field list.
 */
package com.telnodex.sny.model;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance has null in every String and List field and 0 in every int field, so an int
 * status of 0 cannot be told apart from one that was never set.
 */
public class UserBean implements Serializable {
    private String address;
    /**
     * Kept as text: Integer.parseInt throws NumberFormatException if it is null or not a whole
     * number, so check before converting.
     */
    private String age;
    private String attention_all;
    private String attention_fans;
    private int auth_identity_status;
    private int auth_video_status;
    private String avatar;
    private String card_img;
    private String city;
    private String city_id;
    /**
     * The coin balance is kept as text. Do arithmetic on a parsed copy and write it back with
     * setCoin, since nothing here keeps it in step with other beans.
     */
    private String coin;
    private String cover_url;
    private String custom_video_charging_coin;
    private String custom_voice_charging_coin;
    /**
     * Distance is plain text with no unit recorded here, so display it as given.
     */
    private String distance;
    private String height;
    /**
     * id and user_id are separate fields with separate accessors, and setting one never updates
     * the other.
     */
    private String id;
    private String is_open_do_not_disturb;
    private int is_reg_perfect;
    /**
     * lat and lng are strings, and Double.parseDouble throws on null or non-numeric text, so guard
     * before building a coordinate.
     */
    private String lat;
    private String level;
    private String lng;
    private String lock;
    private String mobile;
    private String open_qq_id;
    private String open_wx_id;
    private String peop_img;
    private String qq_nickname;
    private String region;
    private String region_id;
    private String sdkappid;
    private int sex;
    private String signature;
    private String status;
    /**
     * The token is an ordinary non-transient field, so it is written out whenever the object is
     * serialized.
     */
    private String token;
    private String user_auth_status;
    private String user_id;
    private String user_nickname;
    private String user_sign;
    private String user_status;
    private int user_type;
    private String video_url;
    private String wx_nickname;
    /**
     * channelId is the only camelCase field and its accessors sit at the end of the class, but
     * they work like all the others.
     */
    private String channelId;
    /**
     * This public flag has no accessors and is false until set. It is read and written directly,
     * and it is serialized with the object because it is not transient.
     */
    public boolean isChecked;
    private String split;
    /**
     * With no getter or setter, this private list can only be filled or read from inside this
     * class or by reflection. Serializing a non-null list needs RechargeRuleBean to be
     * Serializable too.
     */
    private List<RechargeRuleBean> pay_coin;//充值价位表

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getAttention_all() {
        return attention_all;
    }

    public String getAttention_fans() {
        return attention_fans;
    }

    /**
     * Both auth statuses are ints, compared with ==, while user_auth_status is a String compared
     * with equals.
     */
    public int getAuth_identity_status() {
        return auth_identity_status;
    }

    public int getAuth_video_status() {
        return auth_video_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCard_img() {
        return card_img;
    }

    public String getCity() {
        return city;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCoin() {
        return coin;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getCustom_video_charging_coin() {
        return custom_video_charging_coin;
    }

    public String getCustom_voice_charging_coin() {
        return custom_voice_charging_coin;
    }

    public String getDistance() {
        return distance;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getIs_open_do_not_disturb() {
        return is_open_do_not_disturb;
    }

    public int getIs_reg_perfect() {
        return is_reg_perfect;
    }

    public String getLat() {
        return lat;
    }

    public String getLevel() {
        return level;
    }

    public String getLng() {
        return lng;
    }

    public String getLock() {
        return lock;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpen_qq_id() {
        return open_qq_id;
    }

    public String getOpen_wx_id() {
        return open_wx_id;
    }

    public String getPeop_img() {
        return peop_img;
    }

    public String getQq_nickname() {
        return qq_nickname;
    }

    public String getRegion() {
        return region;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getSdkappid() {
        return sdkappid;
    }

    /**
     * sex is an int here and reads 0 on an instance nobody has filled.
     */
    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getSplit() {
        return split;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUser_auth_status() {
        return user_auth_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public String getUser_status() {
        return user_status;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    /**
     * Setters store the given value as is, with no validation, trimming or null check, so passing
     * null clears a String field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAttention_all(String attention_all) {
        this.attention_all = attention_all;
    }

    public void setAttention_fans(String attention_fans) {
        this.attention_fans = attention_fans;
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

    public void setCard_img(String card_img) {
        this.card_img = card_img;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setCustom_video_charging_coin(String custom_video_charging_coin) {
        this.custom_video_charging_coin = custom_video_charging_coin;
    }

    public void setCustom_voice_charging_coin(String custom_voice_charging_coin) {
        this.custom_voice_charging_coin = custom_voice_charging_coin;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_open_do_not_disturb(String is_open_do_not_disturb) {
        this.is_open_do_not_disturb = is_open_do_not_disturb;
    }

    public void setIs_reg_perfect(int is_reg_perfect) {
        this.is_reg_perfect = is_reg_perfect;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpen_qq_id(String open_qq_id) {
        this.open_qq_id = open_qq_id;
    }

    public void setOpen_wx_id(String open_wx_id) {
        this.open_wx_id = open_wx_id;
    }

    public void setPeop_img(String peop_img) {
        this.peop_img = peop_img;
    }

    public void setQq_nickname(String qq_nickname) {
        this.qq_nickname = qq_nickname;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setSdkappid(String sdkappid) {
        this.sdkappid = sdkappid;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSplit(String split) {
        this.split = split;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_auth_status(String user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

    /**
     * Takes a String, while UpVideoBean keeps user_id as an int, so moving an id between the two
     * needs a conversion.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
