/*
 * Handles the server reply to a follow or unfollow request on a profile screen. The JSON body is
 * parsed, and on success the attention button text and background and the target user's attention
 * flag are switched to match the returned follow state, with a toast. A server error code shows
 * the server's message, while bad JSON and network errors show a failure toast.
 */
package com.telnodex.sny.ui.activity;

import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.telnodex.sny.R;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class FollowUserCallback2 extends StringCallback {
    final PersonalInfoActivity activity;

    FollowUserCallback2(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Log.e("\u5173\u6ce8\u7528\u6237", "\u6210\u529f\uff1a" + s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // This endpoint reports success with code 1; any other code shows the server's msg
            // text instead.
            if (jsonObject.getInt("code") == 1) {
                int ret = jsonObject.getInt("follow");
                // A follow value of 1 means the user is now followed and 0 means not followed; any
                // other value changes nothing and shows no toast.
                if (ret == 1) {
                    ToastUtils.showShort( "\u5173\u6ce8\u6210\u529f");
                    activity.tv_attention.setText("\u5df2\u5173\u6ce8");
                    // The target user's attention flag is stored as a string and is kept in step
                    // with the button text and background.
                    activity.targetUser.setAttention("1");
                    activity.tv_attention.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_r30_d8d8d8));
                } else if (ret == 0) {
                    ToastUtils.showShort( "\u53d6\u6d88\u5173\u6ce8\u6210\u529f");
                    activity.tv_attention.setText("\u5173\u6ce8");
                    activity.targetUser.setAttention("0");
                    activity.tv_attention.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_r30_fe772d));
                }
            } else {
                ToastUtils.showShort( jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            // A body that is not JSON, or that lacks code or follow, lands here, so the button
            // keeps its previous state.
            e.printStackTrace();
            ToastUtils.showShort( "\u5173\u6ce8\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("\u5173\u6ce8\u7528\u6237", "\u5931\u8d25\uff1a" + e.toString());
        ToastUtils.showShort( "\u5173\u6ce8\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }
}
