/*
 * On a successful reply, toasts the server's message on LookVideoActivity and then calls its
 * toggleHidden. Failures are left to the base callback.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class LookVideoResultCallback extends BaseResultCallback<BaseResult> {
    final LookVideoActivity activity;

    LookVideoResultCallback(LookVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult baseResult) {
        // The toast comes first, then the visibility change.
        activity.showToast(baseResult.getMsg());
        activity.toggleHidden();
    }
}
