/*
 * Drives the two timed phases of InviteWaitActivity. While no invite has been sent, each tick
 * updates the wait view with a grab-order countdown. Once an invite exists, the first finish
 * starts a second countdown of choice_time for picking users, and each tick then updates the user
 * list's tip instead. The second finish, or a finish with no invite, shows a time-up toast and
 * cancels the invite.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.utils.CountDownTimer2;
import com.telnodex.sny.utils.ToastUtil;

class InviteCountdownTimer2 extends CountDownTimer2 {
  final InviteWaitActivity activity;

  InviteCountdownTimer2(InviteWaitActivity paramInviteWaitActivity, long paramLong1, long paramLong2) {
    super(paramLong1, paramLong2);
    this.activity = paramInviteWaitActivity;
  }

  @Override
  public void onFinish() {
    // isInviting is set before the restart so that the next onFinish falls through to cancellation
    // instead of looping.
    if (this.activity.hasInvited && !this.activity.isInviting) {
      this.activity.isInviting = true;
      this.activity.startCountDown(this.activity.sendInviteBean.choice_time);
      return;
    }
    ToastUtil.showToast(this.activity.getContext(), "时间到，本次邀约解散");
    this.activity.cancelInvite();
  }

  @Override
  public void onTick(long paramLong) {
    // waitSeconds is decremented before formatWaitTime is called, so each tick displays the
    // remaining time.
    this.activity.waitSeconds --;
    if (this.activity.hasInvited) {
      if (this.activity.isInviting) {
        // Both outcomes of the sheet-full check refresh the same tip text and notify count.
        if (this.activity.ivlv_users.isGrapSheetFull(this.activity.sendInviteBean.count)) {
          this.activity.ivlv_users.updateTipMessage("选人倒计时" + this.activity.formatWaitTime());
          this.activity.iwv_wait.updateNotifyUserCount("" + this.activity.iwv_wait.getInviteNum());
          return;
        }
        this.activity.ivlv_users.updateTipMessage("选人倒计时" + this.activity.formatWaitTime());
        this.activity.iwv_wait.updateNotifyUserCount("" + this.activity.iwv_wait.getInviteNum());
        return;
      }
      // After the invite is sent but before choosing begins, the wait view also shows the
      // notified-user count.
      this.activity.iwv_wait.updateWaitTimeTip(this.activity.choiceTime);
      this.activity.iwv_wait.updateWaitTime(this.activity.formatWaitTime());
      this.activity.iwv_wait.updateNotifyUserCount("" + this.activity.iwv_wait.getInviteNum());
      this.activity.ivlv_users.updateTipMessage("抢单倒计时" + this.activity.formatWaitTime());
      return;
    }
    this.activity.iwv_wait.updateWaitTimeTip(this.activity.choiceTime);
    this.activity.iwv_wait.updateWaitTime(this.activity.formatWaitTime());
    this.activity.ivlv_users.updateTipMessage("抢单倒计时" + this.activity.formatWaitTime());
  }
}
