/*
 * Drives the invite countdown in InviteChooseUserActivity: each tick decrements waitSeconds and
 * rewrites the countdown label, and the end of the countdown calls notifyActivityResumed.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.utils.CountDownTimer2;

class InviteCountdownTimer extends CountDownTimer2 {
    final InviteChooseUserActivity activity;

    InviteCountdownTimer(InviteChooseUserActivity a, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = a;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The decrement happens before the label text is built.
        activity.waitSeconds--;
        activity.tv_choose_user_time.setText("选人倒计时" + activity.notifyActivityDestroyed() + "，请尽快选择避免超时");
    }

    @Override
    public void onFinish() {
        activity.notifyActivityResumed();
    }
}
