/*
 * Handles the reply to a registration verification-code request, with code 1 counted as success
 * and errors shown. On success it opens the verify-code screen with the phone, invite code and
 * selected sex. The submit button is re-enabled in onAfter whatever the outcome.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.VerifyCodeParamsBean;

class RegistVerifyCodeCallback extends BaseResultCallback<BaseResult> {
    final RegistActivity activity;
    final String phone;

    RegistVerifyCodeCallback(RegistActivity registActivity, String str) {
        this.activity = registActivity;
        this.phone = str;
    }

    @Override
    public void onAfter(BaseResult baseResult, Exception e) {
        // The base handling runs before the button is re-enabled.
        super.onAfter(baseResult, e);
        this.activity.iv_submit.setEnabled(true);
    }

    @Override
    public void onParseSuccess(BaseResult baseResult) {
        VerifyCodeParamsBean verifyCodeParamsBean = new VerifyCodeParamsBean();
        verifyCodeParamsBean.type = 1;
        verifyCodeParamsBean.phone = this.phone;
        // The invite code and sex are read from the activity when the reply arrives. The phone
        // comes from the value captured when the callback was created.
        verifyCodeParamsBean.inviteCode = this.activity.cet_invite_code.getText().toString();
        verifyCodeParamsBean.sex = this.activity.selectedSex;
        ActivityLauncher.openVerifyCode(this.activity.getContext(), verifyCodeParamsBean);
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
