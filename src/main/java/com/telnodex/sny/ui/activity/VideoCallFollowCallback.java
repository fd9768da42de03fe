/*
 * Handles the reply to a follow or unfollow request on the call's target user. Success updates the
 * target's attention flag in the chat data and the follow button. A failure shows the server
 * message. The call activity serves as the context that ContextStringCallback asks for.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;

import com.telnodex.sny.interfaces.ContextStringCallback;
import com.telnodex.sny.json.JsonRequest;

import okhttp3.Call;
import okhttp3.Response;

class VideoCallFollowCallback extends ContextStringCallback {
    final VideoCallActivity activity;

    VideoCallFollowCallback(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override
    public Context getContext() {
        return this.activity.getContext();
    }

    /**
     * On code 1 the local attention flag toggles. "0" or no value, shown as not followed, becomes
     * "1"; any other value becomes "0".
     */
    @Override
    public void onSuccess(String str, Call call, Response response) {
        JsonRequest jsonObj = JsonRequest.getJsonObj(str);
        if (jsonObj.getCode() == 1) {
            if (this.activity.getChatData().getTargetUser().getAttention() == null
                    || "0".equals(this.activity.getChatData().getTargetUser().getAttention())) {
                this.activity.getChatData().getTargetUser().setAttention("1");
                this.activity.updateFollowButton(true);
                return;
            }
            this.activity.getChatData().getTargetUser().setAttention("0");
            this.activity.updateFollowButton(false);
            return;
        }
        // Any code other than 1 leaves the attention flag and the button unchanged.
        this.activity.showToast("关注失败!" + jsonObj.getMsg());
    }
}
