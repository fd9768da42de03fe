/*
 * Handles the response to an upload-signature request for PushShortVideoActivity. A non-empty
 * signature is passed to uploadVideo, and an empty or null one shows a failure toast. A request
 * error hides the loading indicator and logs the exception.
 */
package com.telnodex.sny.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestGetUploadSign;

import okhttp3.Call;
import okhttp3.Response;

class PushVideoSignCallback extends BaseResultCallback<JsonRequestGetUploadSign> {
    final PushShortVideoActivity activity;

    PushVideoSignCallback(PushShortVideoActivity a) {
        activity = a;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(JsonRequestGetUploadSign sign) {
        // Null and empty signatures both count as missing; for example, a sign of "" takes the
        // toast branch and no upload starts.
        if (sign.getSign() == null || TextUtils.isEmpty(sign.getSign())) {
            activity.showToast("上传失败,请稍后再试!");
        } else {
            activity.uploadVideo(sign.getSign());
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.hideLoading();
        Log.e("上传视频", "失败：" + e.toString());
    }
}
