package com.telnodex.sny.ui.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of uploading a new avatar from the Mine tab. The server message is shown whatever the
 * code; code 0 reloads the user so the new avatar shows.
 */
class UploadImageCallback extends StringCallback {
    final MineFragment fragment;

    UploadImageCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            ToastUtils.showShort(jsonObject.getString("msg"));
            if (jsonObject.getInt("code") == 0) {
                fragment.requestUserData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showShort("上传失败，请稍后再试");
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showShort("上传失败，请稍后再试");
    }
}
