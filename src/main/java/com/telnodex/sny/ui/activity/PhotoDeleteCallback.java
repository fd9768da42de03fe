/*
 * After the server confirms a private photo deletion (result code 1), it hides the loading view
 * that deletePhoto showed, shows a success toast and reloads the list with loadPhotos.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class PhotoDeleteCallback extends BaseResultCallback<BaseResult> {
    final PrivatePhotoActivity activity;

    PhotoDeleteCallback(PrivatePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult result) {
        activity.hideLoading();
        activity.showToast("删除成功");
        activity.loadPhotos();
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
