/*
 * After a verification code is requested from the lock settings screen and the server answers with
 * result code 1, opens the code entry screen for the current user's mobile number through
 * ActivityLauncher.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.VerifyCodeParamsBean;

class LockSettingsSendCodeCallback extends BaseResultCallback<BaseResult> {
    final LockSettingsActivity lockSettingsActivity;

    LockSettingsSendCodeCallback(LockSettingsActivity lockSettingsActivity) {
        this.lockSettingsActivity = lockSettingsActivity;
    }

    public void onParseSuccess(BaseResult baseResult) {
        VerifyCodeParamsBean verifyCodeParamsBean = new VerifyCodeParamsBean();
        // Type 3 ties this entry to the lock settings path, while the account security path sends
        // type 2.
        verifyCodeParamsBean.type = 3;
        verifyCodeParamsBean.phone = this.lockSettingsActivity.currentUser.getMobile();
        ActivityLauncher.openVerifyCode(this.lockSettingsActivity.getContext(), verifyCodeParamsBean);
    }

    public int getSuccessCode() {
        return 1;
    }

    public boolean needShowError() {
        return true;
    }
}
