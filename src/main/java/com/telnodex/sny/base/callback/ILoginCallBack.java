package com.telnodex.sny.base.callback;

/**
 * Implementations report whether a user is logged in and can open the login page.
 */
public interface ILoginCallBack {
    /**
     * 是否登录
     * @return true：已登录
     */
    boolean isLogin();

    /**
     * 跳转到登录页面
     */
    void navToLogin();
}
