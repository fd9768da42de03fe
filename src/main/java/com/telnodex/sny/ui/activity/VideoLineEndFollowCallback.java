/*
 * Handles the raw response to a follow or unfollow request. On code 1 it flips targetUser's
 * attention value and the follow button text. On any other code it shows a "follow failed!" toast
 * with the server message.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;

import com.telnodex.sny.interfaces.ContextStringCallback;
import com.telnodex.sny.json.JsonRequest;

import okhttp3.Call;
import okhttp3.Response;

class VideoLineEndFollowCallback extends ContextStringCallback {
    final VideoLineEndActivity activity;

    VideoLineEndFollowCallback(VideoLineEndActivity videoLineEndActivity) {
        this.activity = videoLineEndActivity;
    }

    @Override
    public Context getContext() {
        // Supplies the activity's context to the ContextStringCallback base class.
        return this.activity.getContext();
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        // The base handling runs first, and then the body is parsed into a JsonRequest to read the
        // code.
        super.onSuccess(str, call, response);
        JsonRequest jsonObj = JsonRequest.getJsonObj(str);
        if (jsonObj.getCode() == 1) {
            // "0" or no value means not followed. Any other value counts as followed and flips to
            // "0", and the button text follows the new state.
            if (this.activity.targetUser.getAttention() == null
                    || "0".equals(this.activity.targetUser.getAttention())) {
                this.activity.targetUser.setAttention("1");
                this.activity.setFollowText(true);
            } else {
                this.activity.targetUser.setAttention("0");
                this.activity.setFollowText(false);
            }
        } else {
            // The server's message is added after the failure text so the user sees why the
            // request failed.
            this.activity.showToast("关注失败!" + jsonObj.getMsg());
        }
    }
}
