/*
 * Handles the server reply to an introduction submit. It parses the JSON body and shows its msg as
 * a toast. Only when code is 0 does it return the submitted sign to the caller with RESULT_OK and
 * close IntroduceActivity.
 */
package com.telnodex.sny.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.telnodex.sny.base.callback.PromptStringCallback;
import com.blankj.utilcode.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class IntroduceSubmitCallback extends PromptStringCallback {
  final IntroduceActivity activity;
  final String sign;

  IntroduceSubmitCallback(IntroduceActivity activity, String sign) {
    this.activity = activity;
    this.sign = sign;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      JSONObject object = new JSONObject(s);
      int code = object.getInt("code");

      // The message is shown before the code check, so failure replies show it too. A body that
      // isn't valid JSON, or that lacks these keys, is only printed and leaves the activity open.
      ToastUtils.showShort(object.getString("msg"));
      if (code == 0) {
        Intent intent = new Intent();
        intent.putExtra("sign", sign);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
