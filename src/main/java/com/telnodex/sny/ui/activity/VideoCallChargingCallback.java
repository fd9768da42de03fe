/*
 * Processes the server reply to a time-based charge during a video call. Code 1 only logs success.
 * Code 10002 shows the server message and calls onBalanceInsufficient. Code 10012 shows the
 * message and finishes the call activity. Any other code is ignored.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.json.JsonRequestDoVideoCallTimeCharging;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

class VideoCallChargingCallback extends StringCallback {
    final VideoCallActivity activity;

    VideoCallChargingCallback(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        // The raw string is parsed here by JsonRequestDoVideoCallTimeCharging, because this is a
        // plain StringCallback and not a BaseResultCallback.
        BaseResult jsonObj = JsonRequestDoVideoCallTimeCharging.getJsonObj(str);
        if (jsonObj.getCode() == 1) {
            Log.e("VideoCallActivity", "VideoCallActivity: 扣费成功...");
        } else if (jsonObj.getCode() == 10002) {
            Log.e("VideoCallActivity", "VideoCallActivity: 扣费...10002");
            this.activity.showTip(jsonObj.getMsg());
            this.activity.onBalanceInsufficient();
        } else if (jsonObj.getCode() == 10012) {
            this.activity.showTip(jsonObj.getMsg());
            Log.e("VideoCallActivity", "VideoCallActivity: 扣费...10012");
            this.activity.finish();
        }
    }
}
