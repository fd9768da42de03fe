/*
 * Counts down on VerifyCodeActivity's get-code button, keeping it disabled and showing the seconds
 * left, then re-enabling it and restoring its label when time runs out.
 */
package com.telnodex.sny.ui.activity;

import android.os.CountDownTimer;

//自定义的倒计时类
class CodeCountDownTimer extends CountDownTimer {

    final VerifyCodeActivity verifyActivity;

    CodeCountDownTimer(VerifyCodeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        verifyActivity = activity;
    }

    @Override
    public void onFinish() {//计时完毕时触发
        verifyActivity.btn_get_code_tip.setEnabled(true);
        verifyActivity.btn_get_code_tip.setText("获取验证码");
        verifyActivity.countDownTimer.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        // Integer division drops the fraction, so 59999 ms left shows as "59S".
        verifyActivity.btn_get_code_tip.setText((millisUntilFinished / 1000) + "S");
        verifyActivity.btn_get_code_tip.setEnabled(false);
    }
}
