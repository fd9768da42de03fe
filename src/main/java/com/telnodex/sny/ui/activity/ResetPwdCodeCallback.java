/*
 * After the server accepts a password-reset code request, opens the verify-code screen for the
 * phone number and then closes ResetPwdActivity. It reports 1 as the success code and asks the
 * base callback to show errors.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.model.VerifyCodeParamsBean;

class ResetPwdCodeCallback extends BaseResultCallback<BaseResult> {
  final ResetPwdActivity activity;

  final String phone;

  ResetPwdCodeCallback(ResetPwdActivity paramResetPwdActivity, String paramString) {
    this.activity = paramResetPwdActivity;
    this.phone = paramString;
  }

  @Override
  public int getSuccessCode() {
    return 1;
  }

  @Override
  public void onParseSuccess(BaseResult paramBaseResult) {
    VerifyCodeParamsBean verifyCodeParamsBean = new VerifyCodeParamsBean();
    // Type 2 is passed to the verify-code screen together with the phone number given to this
    // callback.
    verifyCodeParamsBean.type = 2;
    verifyCodeParamsBean.phone = this.phone;
    // The next screen is opened before this one is scheduled to close.
    ActivityLauncher.openVerifyCode(this.activity.getContext(), verifyCodeParamsBean);
    (new DelayRunner()).runDelayed(() -> this.activity.finish());
  }

  @Override
  public boolean needShowError() {
    return true;
  }
}
