/*
 * Handles the send-code request from QuickLoginFragment. On success it opens the verify-code
 * screen with type 0 and the phone number, and onAfter re-enables the login button.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.VerifyCodeParamsBean;

class SendVerifyCodeCallback extends BaseResultCallback<BaseResult> {

    final QuickLoginFragment fragment;
    final String phone;

    SendVerifyCodeCallback(QuickLoginFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public boolean needShowError() {
        return true;
    }

    @Override
    public void onParseSuccess(BaseResult response) {
        VerifyCodeParamsBean paramsBean = new VerifyCodeParamsBean();
        paramsBean.type = 0;
        paramsBean.phone = phone;
        ActivityLauncher.openVerifyCode(fragment.getContext(), paramsBean);
    }

    @Override
    public void onAfter(BaseResult result, Exception e) {
        super.onAfter(result, e);
        // onAfter is given either a result or an exception, so the button comes back after success
        // and failure alike.
        fragment.btn_login.setEnabled(true);
    }
}
