/*
 * Receives the raw JSON reply to an image upload started from EditInfoActivity. It hides the
 * activity's loading indicator on both success and error, toasts the server's message, and reloads
 * the user info only when the reply's code is 0.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class EditInfoUploadCallback extends StringCallback {

    final EditInfoActivity activity;

    EditInfoUploadCallback(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        // The indicator is hidden before parsing, so a malformed body cannot leave it showing.
        activity.hideLoading();
        Log.e("上传图片", "成功" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            String message = jsonObject.getString("msg");
            // The message is shown whatever the code is.
            ToastUtils.showShort(message);
            if (code == 0) {
                JSONObject object = jsonObject.getJSONObject("data");
                // getString and getInt throw JSONException when a key is absent, which skips the
                // reload below.
                object.getString("img");
                object.getInt("num");
                activity.loadUserInfo();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("上传图片", "失败" + e.toString());
        activity.hideLoading();
    }
}
