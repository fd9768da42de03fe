/*
 * Handles the raw string response of a follow request. The body is parsed as a JsonRequest: code 1
 * hides the tv_love view and shows a success toast, while any other code only logs the server
 * message. getContext hands the activity's context to the base callback.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;

import com.telnodex.sny.R;
import com.telnodex.sny.interfaces.ContextStringCallback;
import com.telnodex.sny.json.JsonRequest;

import okhttp3.Call;
import okhttp3.Response;

class NewVideoFollowCallback extends ContextStringCallback {
    final NewVideoPlayerActivity activity;

    NewVideoFollowCallback(NewVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        // The base class's success handling runs before the body is parsed here.
        super.onSuccess(s, call, response);
        JsonRequest request = JsonRequest.getJsonObj(s);
        if (request.getCode() == 1) {
            activity.hideViewById(R.id.tv_love);
            activity.showToast("关注成功!");
        } else {
            activity.logDebug("关注当前player:" + request.getMsg());
        }

    }

    @Override
    public Context getContext() {
        return activity.getContext();
    }

}
