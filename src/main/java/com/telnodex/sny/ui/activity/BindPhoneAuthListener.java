/*
 * Receives the result of a third-party authorization on the phone-binding screen. On completion it
 * copies profile fields from the auth map into the activity and starts the bind request. On error
 * it shows a tip.
 */
package com.telnodex.sny.ui.activity;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class BindPhoneAuthListener implements UMAuthListener {
    final BindPhoneActivity activity;

    BindPhoneAuthListener(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public void onCancel(SHARE_MEDIA media, int action) {
    }

    @Override
    public void onComplete(SHARE_MEDIA media, int action, Map<String, String> authInfo) {
        String uid = authInfo.get("openid");
        // The profile_image_url entry is stored as thirdPartyToken and the name entry as
        // thirdPartyName, before bindPhone is called.
        activity.thirdPartyToken = authInfo.get("profile_image_url");
        activity.thirdPartyName = authInfo.get("name");
        activity.logDebug(JSON.toJSONString(authInfo));
        // Phone number and code are read from the input fields at callback time, so edits made
        // while authorization ran are included.
        this.activity.bindPhone(this.activity.et_phone_number.getText().toString(), this.activity.et_phone_code.getText().toString(), this.activity.source, this.activity.openId);
    }

    @Override
    public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
        this.activity.showErrorTip("微信信息获取失败");
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }
}
