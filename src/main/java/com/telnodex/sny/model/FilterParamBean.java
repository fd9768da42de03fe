/*
 * Serializable filter values, all strings. The three flag fields start as "0", the other named
 * fields as "", and the range bounds as null.
 */
package com.telnodex.sny.model;

import java.io.Serializable;

public class FilterParamBean implements Serializable {
    //性别
    public String sex = "";
    //身高
    public String height = "";
    //年龄
    public String age = "";
    //收费标准
    public String coin = "";
    //城市id
    public String city_id = "";
    //是否经过视频认证用户 1
    public String auth_video_status = "0";
    //是否经过身份认证用户 1
    public String auth_identity_status = "0";
    //是否在线用户 1
    public String type = "0";

    /**
     * The bounds have no initializer, so they are null rather than empty until assigned. Code
     * reading them must handle both null and "".
     */
    public String min_age;
    public String max_age;
    public String min_height;
    public String max_height;
    public String min_weight;
    public String max_weight;
}
