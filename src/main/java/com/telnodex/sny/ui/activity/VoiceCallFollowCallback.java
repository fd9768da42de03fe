/*
 * Handles the reply to a follow toggle during a voice call. On code 1 it flips the target user's
 * attention value in the chat data and updates the follow button to match. Any other code shows a
 * toast with the server message and leaves the state unchanged. getContext lends the activity's
 * context to the base callback.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;

import com.telnodex.sny.interfaces.ContextStringCallback;
import com.telnodex.sny.json.JsonRequest;

import okhttp3.Call;
import okhttp3.Response;

class VoiceCallFollowCallback extends ContextStringCallback {

    final VoiceCallActivity activity;

    VoiceCallFollowCallback(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity.getContext();
    }

    @Override
    public void onSuccess(String result, Call call, Response response) {
        JsonRequest jsonObj = JsonRequest.getJsonObj(result);
        if (jsonObj.getCode() == 1) {
            // "0" or no value means not followed, as the screen shows it. Any other value is
            // treated as followed and flips to "0".
            if (activity.getChatData().getTargetUser().getAttention() == null
                    || "0".equals(activity.getChatData().getTargetUser().getAttention())) {
                activity.getChatData().getTargetUser().setAttention("1");
                activity.updateFollowButton(true);
            } else {
                activity.getChatData().getTargetUser().setAttention("0");
                activity.updateFollowButton(false);
            }
        } else {
            activity.showToast("关注失败!" + jsonObj.getMsg());
        }
    }
}
