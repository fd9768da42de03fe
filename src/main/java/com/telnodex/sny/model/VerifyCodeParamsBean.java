/*
 * Callers fill these public fields directly, and nothing here checks that type is one of the
 * constants 0 to 3.
 */
package com.telnodex.sny.model;

import java.io.Serializable;

/**
 * 验证码接口参数（type，phone，已填邀请码）
 */
public class VerifyCodeParamsBean implements Serializable {
    public static final int TYPE_LOGIN=0;//验证码登陆
    public static final int TYPE_REGISTER=1;//注册登陆
    public static final int TYPE_RESET_PWD=2;//重置密码
    public static final int TYPE_RESET_LOCK_PWD=3;//修改锁屏密码

    public int type=TYPE_LOGIN;
    public String phone;
    public String verifyCode;
    public String inviteCode;
    public int sex;

    public VerifyCodeParamsBean() {
        // Starts sex at -1 instead of int's default 0, so an unset choice can be told apart from
        // an explicit 0.
        sex=-1;
    }
}
