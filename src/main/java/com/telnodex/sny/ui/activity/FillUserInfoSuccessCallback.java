/*
 * After a successful profile submission, it closes the profile-completion activity after a
 * DelayRunner delay. The activity is reached through the click listener that started the request.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.DelayRunner;

class FillUserInfoSuccessCallback extends BaseResultCallback<BaseResult> {
    final FillUserInfoClickListener listener;

    FillUserInfoSuccessCallback(FillUserInfoClickListener fillUserInfoClickListener) {
        this.listener = fillUserInfoClickListener;
    }

    @Override
    public void onParseSuccess(BaseResult baseResult) {
        new DelayRunner().runDelayed(() -> this.listener.activity.finish());
    }
}
