/*
 * After the code check succeeds, calls ActivityLauncher.openLock with 1 and finishes the verify
 * screen through DelayRunner, so closing happens after the launch has been requested.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.DelayRunner;

class VerifyCodeSuccessCallback2 extends BaseResultCallback<BaseResult> {
    final VerifyCodeActivity activity;

    VerifyCodeSuccessCallback2(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult body) {
        ActivityLauncher.openLock(activity.getContext(), 1);
        new DelayRunner().runDelayed(activity::finish);
    }

    @Override
    public boolean needShowError() {
        return true;
    }

}
