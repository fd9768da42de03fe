/*
 * Handles the server reply to an avatar upload for FillUserInfoActivity, hiding its loading state
 * in every outcome. A reply whose code is 0 stores the returned avatar URL on the activity and
 * loads it into the round icon. A network failure or an unparsable body shows a short
 * upload-failed toast.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.telnodex.sny.utils.AppUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadCallback extends StringCallback {
  final FillUserInfoActivity activity;

  AvatarUploadCallback(FillUserInfoActivity paramFillUserInfoActivity) {
    this.activity = paramFillUserInfoActivity;
  }

  @Override
  public void onError(Call paramCall, Response paramResponse, Exception paramException) {
    super.onError(paramCall, paramResponse, paramException);
    this.activity.hideLoading();
    ToastUtils.showShort("上传失败，请稍后再试");
  }

  @Override
  public void onSuccess(String paramString, Call paramCall, Response paramResponse) {
    Log.e("上传头像", "成功" + paramString);
    this.activity.hideLoading();
    try {
      JSONObject jSONObject = new JSONObject(paramString);
      // The server's msg is shown whatever the code is, so a rejected upload still shows the
      // server's reason.
      int i = jSONObject.getInt("code");
      ToastUtils.showShort(jSONObject.getString("msg"));
      if (i == 0) {
        // The URL is kept on the activity so the later profile submission can use it.
        this.activity.avatarUrl = jSONObject.getJSONObject("data").getString("avatar");
        AppUtil.loadImage(this.activity.avatarUrl, this.activity.circ_icon);
      }
      // 8 is View.GONE, so the change marker is hidden even when the code is not 0.
      this.activity.iv_change.setVisibility(8);
      return;
    } catch (JSONException jSONException) {
      jSONException.printStackTrace();
      ToastUtils.showShort("上传失败，请稍后再试");
      return;
    }
  }
}
