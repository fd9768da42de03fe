/*
 * Receives the result of a third-party sign-in started from BindPhoneActivity and then binds the
 * phone number. On completion it copies profile fields onto the activity and calls bindPhone with
 * the phone and code the user typed. An error shows a QQ-info failure tip, and cancel and start do
 * nothing.
 */
package com.telnodex.sny.ui.activity;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class BindPhoneAuthListener2 implements UMAuthListener {
  final BindPhoneActivity activity;

  BindPhoneAuthListener2(BindPhoneActivity paramBindPhoneActivity) {
    this.activity = paramBindPhoneActivity;
  }

  @Override
  public void onCancel(SHARE_MEDIA paramSHARE_MEDIA, int paramInt) {}

  @Override
  public void onComplete(SHARE_MEDIA paramSHARE_MEDIA, int paramInt, Map<String, String> paramMap) {
    String str = paramMap.get("openid");
    // The profile image URL is stored in the field named thirdPartyToken.
    this.activity.thirdPartyToken = paramMap.get("profile_image_url");
    this.activity.thirdPartyName = paramMap.get("name");
    this.activity.logDebug(JSON.toJSONString(paramMap));
    // bindPhone receives the activity's own source and openId fields, not values taken from this
    // map.
    this.activity.bindPhone(this.activity.et_phone_number.getText().toString(), this.activity.et_phone_code.getText().toString(), this.activity.source, this.activity.openId);
  }

  @Override
  public void onError(SHARE_MEDIA paramSHARE_MEDIA, int paramInt, Throwable paramThrowable) {
    this.activity.showErrorTip("QQ信息获取失败");
  }

  @Override
  public void onStart(SHARE_MEDIA paramSHARE_MEDIA) {}
}
