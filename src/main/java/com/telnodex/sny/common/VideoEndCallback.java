/*
 * Reads the end-call reply as raw text. Code 1 finishes VideoCallActivity through ActivityStack,
 * and any other code leaves the call screen open.
 */
package com.telnodex.sny.common;

import com.telnodex.sny.base.session.ActivityStack;
import com.telnodex.sny.json.JsonRequestDoEndVideoCall;
import com.telnodex.sny.ui.activity.VideoCallActivity;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

final class VideoEndCallback extends StringCallback {
    @Override
    public void onSuccess(String s, Call call, Response response) {
        if (JsonRequestDoEndVideoCall.getJsonObj(s).getCode() == 1) {
            ActivityStack.getInstance().finishActivity(VideoCallActivity.class);
        }
    }

    @Override
    public void onAfter(String s, Exception e) {
        super.onAfter(s, e);
    }
}
