/*
 * On a successful video authentication submission, judged by code 1, shows a confirmation toast
 * and finishes VideoAuthActivity.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class VideoAuthSubmitCallback extends BaseResultCallback<BaseResult> {
    final VideoAuthActivity activity;

    VideoAuthSubmitCallback(VideoAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult body) {
        // The toast is shown before finish, while the activity is still active.
        activity.showToast("提交成功");
        activity.finish();
    }

    // this endpoint reports success with code 1
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
