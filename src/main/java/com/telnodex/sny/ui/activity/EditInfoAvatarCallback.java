package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of uploading a new avatar. The server message is shown whatever the code; code 0 reloads
 * the profile so the new avatar shows.
 */
class EditInfoAvatarCallback extends StringCallback {

    final EditInfoActivity activity;

    EditInfoAvatarCallback(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            ToastUtils.showShort(jsonObject.getString("msg"));
            if (jsonObject.getInt("code") == 0) {
                activity.loadUserInfo();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showShort("上传失败，请稍后再试");
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("上传头像", "失败" + e);
        ToastUtils.showShort("上传失败，请稍后再试");
    }
}
