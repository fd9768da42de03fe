/*
 * Reacts to a private-photo upload request: a parsed success reloads the activity's photo list,
 * while an error only hides the loading indicator.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestDoUploadPrivatePhoto;

import okhttp3.Call;
import okhttp3.Response;

class PrivatePhotoUploadCallback extends BaseResultCallback<JsonRequestDoUploadPrivatePhoto> {
    final PrivatePhotoActivity activity;

    PrivatePhotoUploadCallback(PrivatePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(JsonRequestDoUploadPrivatePhoto t) {
        activity.loadPhotos();

    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // super.onError is not called, so any base-class error handling is skipped here.
        activity.hideLoading();
    }

    @Override
    public int getSuccessCode() {
        // Tells the base callback that code 1 marks success for this request.
        return 1;
    }
}
