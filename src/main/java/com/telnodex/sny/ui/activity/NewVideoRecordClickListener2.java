/*
 * Click listener built by NewVideoRecordActivity's view binder, which keeps the binder and the
 * activity and sends each debounced click to the activity's onClick.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewVideoRecordClickListener2 extends DebouncingOnClickListener {
  final NewVideoRecordActivity$$ViewBinder binder;

  final NewVideoRecordActivity activity;

  NewVideoRecordClickListener2(NewVideoRecordActivity$$ViewBinder paramNewVideoRecordActivity$$ViewBinder, NewVideoRecordActivity paramNewVideoRecordActivity) {
    this.binder = paramNewVideoRecordActivity$$ViewBinder;
    this.activity = paramNewVideoRecordActivity;
  }

  @Override
  public void doClick(View paramView) {
    // The view passes through unchanged, so all these listeners share one handler in the activity.
    this.activity.onClick(paramView);
  }
}
