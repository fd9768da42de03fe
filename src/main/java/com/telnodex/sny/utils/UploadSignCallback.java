/*
 * Handles the reply to an upload-sign request for an UploadVideoHelp. A non-empty sign is stored
 * on the helper and the upload starts. A request error goes to the helper's listener when one is
 * set.
 */
package com.telnodex.sny.utils;

import android.text.TextUtils;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestGetUploadSign;
import com.blankj.utilcode.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class UploadSignCallback extends BaseResultCallback<JsonRequestGetUploadSign> {
    final UploadVideoHelp helper;

    UploadSignCallback(UploadVideoHelp helper){
        this.helper = helper;
    }

    @Override
    public void onParseSuccess(JsonRequestGetUploadSign data) {
        // A missing or empty sign only shows a toast; the listener is not called on this path.
        if ((data.getSign() == null) || TextUtils.isEmpty(data.getSign())) {
            ToastUtils.showLong("上传失败,请稍后再试!");
        } else {
            helper.sign = data.getSign();
            helper.startUpload();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception ex) {
        if(helper.listener != null) {
            helper.listener.onGetSignError();
        }
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

}
