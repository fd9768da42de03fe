/*
 * Completes a successful phone binding, with code 1 counted as success. It passes the returned
 * user to LogoutHelper.saveUserAndNotify, opens the home tab, and then finishes the binding
 * activity after a delay.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.common.LogoutHelper;
import com.telnodex.sny.model.UserBean;

class BindPhoneSuccessCallback extends BaseResultCallback<BaseResult<UserBean>> {
    final BindPhoneActivity activity;

    BindPhoneSuccessCallback(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(BaseResult<UserBean> baseResult) {
        LogoutHelper.saveUserAndNotify(baseResult.getData());
        ActivityLauncher.openHomeTab(this.activity.getContext());
        // Finishing is deferred through DelayRunner, so the home tab launch is issued before this
        // screen closes.
        new DelayRunner().runDelayed(() -> this.activity.finish());
    }
}
