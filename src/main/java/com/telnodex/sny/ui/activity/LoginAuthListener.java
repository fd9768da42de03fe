/*
 * Receives the result of an authorization through the Umeng social SDK and reports it back to
 * LoginActivity. The complete, error and cancel callbacks each hide the loading indicator.
 */
package com.telnodex.sny.ui.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class LoginAuthListener implements UMAuthListener {
    final LoginActivity activity;

    LoginAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // Passes the map's uid and name entries, with the fixed platform tag "QQ", to the
        // activity's third-party login.
        activity.thirdPartyLogin(map.get("uid"), "QQ", map.get("name"));
        activity.hideLoading();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        activity.hideLoading();
        activity.showErrorTip("登录失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        activity.hideLoading();
        activity.showTip("取消登录");
    }
}
