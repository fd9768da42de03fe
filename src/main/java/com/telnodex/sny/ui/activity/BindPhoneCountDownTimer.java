/*
 * Drives the resend countdown on the verification-code button. Each tick shows the remaining
 * seconds and keeps the button disabled, and the finish re-enables it with its fetch-code label.
 */
package com.telnodex.sny.ui.activity;

import android.os.CountDownTimer;

class BindPhoneCountDownTimer extends CountDownTimer {
    final BindPhoneActivity activity;

    BindPhoneCountDownTimer(BindPhoneActivity bindPhoneActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = bindPhoneActivity;
    }

    @Override
    public void onFinish() {
        this.activity.btn_getPhoneCode.setEnabled(true);
        this.activity.btn_getPhoneCode.setText("获取验证码");
        this.activity.codeTimer.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59999 ms left shows as 59s.
        this.activity.btn_getPhoneCode.setText("重发(" + (millisUntilFinished / 1000) + "s)");
        this.activity.btn_getPhoneCode.setEnabled(false);
    }
}
