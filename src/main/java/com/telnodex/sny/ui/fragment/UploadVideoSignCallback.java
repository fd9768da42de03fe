/*
 * Handles the upload-signature request for a chosen video file. A non-empty sign is passed with
 * the file path to doUploadFile; an empty sign or a request error hides loading and shows a
 * retry-later toast.
 */
package com.telnodex.sny.ui.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestGetUploadSign;

import okhttp3.Call;
import okhttp3.Response;

class UploadVideoSignCallback extends BaseResultCallback<JsonRequestGetUploadSign> {
    final PersonalVideoFragment fragment;
    final String filePath;

    UploadVideoSignCallback(PersonalVideoFragment fragment, String filePath) {
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(JsonRequestGetUploadSign jsonGetUploadSign) {
        if (jsonGetUploadSign.getSign() != null && !TextUtils.isEmpty(jsonGetUploadSign.getSign())) {
            // Loading is left visible on this path; only the empty-sign and error paths hide it.
            fragment.doUploadFile(jsonGetUploadSign.getSign(), filePath);
        } else {
            fragment.showToastMsg(fragment.getContext(), "上传失败,请稍后再试!");
            fragment.hideLoading();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("上传视频", "失败：" + e.toString());
        // The error path ends like the empty-sign branch: toast first, then hide loading, after
        // the exception text is logged.
        fragment.showToastMsg(fragment.getContext(), "上传失败,请稍后再试!");
        fragment.hideLoading();
    }
}
