/*
 * Completes a verify-code login. On a success response (code 1, with errors shown) it saves the
 * returned user through LogoutHelper, opens the home tab and finishes VerifyCodeActivity via
 * DelayRunner.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.common.LogoutHelper;
import com.telnodex.sny.model.UserBean;

class VerifyCodeSuccessCallback extends BaseResultCallback<BaseResult<UserBean>> {
    final VerifyCodeActivity activity;

    VerifyCodeSuccessCallback(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<UserBean> result) {
        LogoutHelper.saveUserAndNotify(result.getData());
        ActivityLauncher.openHomeTab(activity.getContext());
        // The finish is deferred until after the home tab launch has been requested; the length of
        // the delay is decided inside DelayRunner.
        new DelayRunner().runDelayed(() -> activity.finish());
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public boolean needShowError() {
        return true;
    }
}
