/*
 * Handles a successful invite reply for InviteChooseUserActivity. It shows a tip, then closes the
 * activity one second later.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.model.BeanId;

class InviteCallback extends BaseResultCallback<BaseResult<BeanId>> {
    final InviteChooseUserActivity activity;

    InviteCallback(InviteChooseUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<BeanId> result) {
        activity.showTip("");
        (new DelayRunner()).runDelayed(() -> {
            activity.finish();
        }, 1000L);
    }
}
