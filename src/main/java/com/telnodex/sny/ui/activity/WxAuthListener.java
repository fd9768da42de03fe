/*
 * Receives the outcome of a WeChat ("WX") sign-in started through the Umeng social SDK and reports
 * it to the owning LoginActivity. On success it passes the uid and name from the result map to
 * thirdPartyLogin. In every callback except onStart it hides the loading indicator and, on error
 * or cancel, shows a tip.
 */
package com.telnodex.sny.ui.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class WxAuthListener implements UMAuthListener {
    final LoginActivity loginActivity;

    WxAuthListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // thirdPartyLogin runs before hideLoading; a missing uid or name key passes null.
        loginActivity.thirdPartyLogin(map.get("uid"), "WX", map.get("name"));
        //关闭加载
        loginActivity.hideLoading();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // 登录失败
        loginActivity.hideLoading();
        loginActivity.showErrorTip("登录失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        //先消除加载
        loginActivity.hideLoading();
        loginActivity.showTip("取消登录");
    }
}
