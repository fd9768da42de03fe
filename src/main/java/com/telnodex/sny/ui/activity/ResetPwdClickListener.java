/*
 * Click listener from ResetPwdActivity's view binder that keeps the binder and the activity and
 * sends each debounced click to the activity's onClick.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPwdClickListener extends DebouncingOnClickListener {
  final ResetPwdActivity$$ViewBinder binder;

  final ResetPwdActivity activity;

  ResetPwdClickListener(ResetPwdActivity$$ViewBinder paramResetPwdActivity$$ViewBinder, ResetPwdActivity paramResetPwdActivity) {
    this.binder = paramResetPwdActivity$$ViewBinder;
    this.activity = paramResetPwdActivity;
  }

  @Override
  public void doClick(View paramView) {
    // The activity's onClick decides what to do from the view it receives.
    this.activity.onClick(paramView);
  }
}
