/*
 * Applies the result of a follow or unfollow request to one row of AddFriendActivity's list. On
 * code 1 the follow value picks the toast and the row's attention flag, then the list is redrawn.
 * Parse and network failures show a retry toast.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class FollowUserCallback extends StringCallback {
    final AddFriendActivity activity;
    final int position;

    FollowUserCallback(AddFriendActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Log.e("关注用户", "成功：" + s);
        try {
            JSONObject json = new JSONObject(s);
            int status = json.getInt("code");
            // Any code other than 1 changes nothing and shows no toast.
            if (status == 1) {
                int follow = json.getInt("follow");
                if (follow == 1) {
                    ToastUtils.showShort("关注成功");
                    activity.adapter.getItem(position).setAttention("1");
                } else if (follow == 0) {
                    ToastUtils.showShort("取消关注成功");
                    activity.adapter.getItem(position).setAttention("0");
                }
                // Also runs when follow is neither 1 nor 0, redrawing with the row unchanged.
                activity.adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showShort("关注失败，请稍后再试");
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("关注用户", "失败：" + e.toString());
        ToastUtils.showShort("关注失败，请稍后再试");
    }
}
