/*
 * A public-field holder for user settings and profile. Several switches are ints, while sex and
 * both auth statuses are strings here, unlike UserBean.
 */
package com.telnodex.sny.model;

public class UserSetListBean {
    public String user_nickname;
    public String avatar;
    public int level;
    public int id;
    public String coin;
    public String mobile;
    public String auth_video_status;
    public String auth_identity_status;
    public int user_status;
    public String sex;
    public int invitation_type;
    public int push_type;
    public int online_remind;
    public int video_type;
    public int voice_type;
    public int custom_video_charging_coin;//视频定价
    public int custom_voice_charging_coin;//语音定价


}
