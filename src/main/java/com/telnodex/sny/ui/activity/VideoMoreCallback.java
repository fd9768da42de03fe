/*
 * After a successful video request, clears MyPersonVideoMoreActivity's selection, reloads its
 * videos with loadVideos(true), and shows a toast.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class VideoMoreCallback extends BaseResultCallback<BaseResult> {
    final MyPersonVideoMoreActivity activity;

    VideoMoreCallback(MyPersonVideoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult result) {
        this.activity.resetSelection();
        this.activity.loadVideos(true);
        this.activity.showToast("");
    }
}
