/*
 * Handles the server reply to a verification code request from the account security screen. When
 * the result code is 1, it opens the code entry screen for the current user's mobile number with
 * startActivityForResult, so the activity gets a result under its password change request code.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.VerifyCodeParamsBean;

class AccountSafeCodeCallback extends BaseResultCallback<BaseResult> {
    final AccountSafeActivity accountSafeActivity;

    AccountSafeCodeCallback(AccountSafeActivity accountSafeActivity) {
        this.accountSafeActivity = accountSafeActivity;
    }

    public void onParseSuccess(BaseResult baseResult) {
        VerifyCodeParamsBean verifyCodeParamsBean = new VerifyCodeParamsBean();
        // Type 2 marks this entry as the account security path, while the lock settings path sends
        // type 3.
        verifyCodeParamsBean.type = 2;
        verifyCodeParamsBean.phone = this.accountSafeActivity.currentUser.getMobile();
        this.accountSafeActivity.startActivityForResult(new Intent(this.accountSafeActivity, VerifyCodeActivity.class).putExtra(VerifyCodeActivity.KEY_PARAM, verifyCodeParamsBean), AccountSafeActivity.REQUEST_MODIFY_PASSWORD);
    }

    public int getSuccessCode() {
        return 1;
    }

    public boolean needShowError() {
        return true;
    }
}
