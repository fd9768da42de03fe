/*
 * Handles the reply to a request for a video upload signature. A non-empty sign is passed with the
 * stored file path to the activity's publishVideo. Otherwise the user sees an upload-failed toast
 * and the loading indicator is hidden.
 */
package com.telnodex.sny.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestGetUploadSign;

import okhttp3.Call;
import okhttp3.Response;

class UploadSignCallback extends BaseResultCallback<JsonRequestGetUploadSign> {
    final EditServiceInfoActivity activity;
    final String filePath;

    UploadSignCallback(EditServiceInfoActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onParseSuccess(JsonRequestGetUploadSign t) {
        if (t.getSign() == null || TextUtils.isEmpty(t.getSign())) {
            activity.showToast("上传失败,请稍后再试!");
            activity.hideLoading();
            return;
        }
        activity.publishVideo(t.getSign(), filePath);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // On error this callback always hides loading, whereas on a valid sign it leaves loading
        // shown.
        super.onError(call, response, e);
        activity.hideLoading();
        Log.e("上传视频", "失败：" + e.toString());
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
