/*
 * Handles the response to publishing a skill from SkillInfoActivity. It logs the raw body, shows
 * the server's msg as a toast, and closes the activity when the result counts as success. Request
 * failures are only logged.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class PublishSkillCallback extends StringCallback {
    final com.telnodex.sny.ui.activity.SkillInfoActivity activity;
    /**
     * 发布模块请求接口
     */
    PublishSkillCallback(com.telnodex.sny.ui.activity.SkillInfoActivity activity_) {
        super();
        activity = activity_;
    }
    
    public void onSuccess(String response, Call call, Response response1) {
        Log.e("发布技能","成功：" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code_0 = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            ToastUtils.showShort(msg);
            // Success needs both code 0 and a msg containing 成功; code 0 with any other message
            // keeps the screen open.
            if (code_0 == 0 && msg.contains("成功")) {
                activity.finish();
            }
        }
        catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }
    
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("发布技能","失败：" + e.toString());
    }
}
