/*
 * Handles each reply to a voice call charging request by result code. Code 1 only logs, 10002 logs
 * and calls onBalanceInsufficient, 10012 logs and finishes the screen, and any other code shows
 * the server message as a tip. Errors go straight to the base StringCallback.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.json.JsonRequestDoVideoCallTimeCharging;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

class VoiceCallChargeCallback extends StringCallback {

    final VoiceCallActivity activity;

    VoiceCallChargeCallback(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, Call call, Response response) {
        // StringCallback delivers raw text, so the reply is parsed into a result object here
        // before its code is read.
        BaseResult jsonObj = JsonRequestDoVideoCallTimeCharging.getJsonObj(result);
        if (jsonObj.getCode() == 1) {
            Log.e(VoiceCallActivity.class.getSimpleName(), "VoiceCallActivity: 扣费成功...");
        } else if (jsonObj.getCode() == 10002) {
            Log.e(VoiceCallActivity.class.getSimpleName(), "VoiceCallActivity: 扣费...10002");
            activity.onBalanceInsufficient();
        } else if (jsonObj.getCode() == 10012) {
            Log.e(VoiceCallActivity.class.getSimpleName(), "VoiceCallActivity: 扣费...10012");
            activity.finish();
        } else {
            activity.showTip(jsonObj.getMsg());
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
    }
}
