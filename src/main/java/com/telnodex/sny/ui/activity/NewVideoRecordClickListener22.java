/*
 * One more click listener from NewVideoRecordActivity's view binder, which sends each debounced
 * click, together with its view, to the same activity onClick handler.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewVideoRecordClickListener22 extends DebouncingOnClickListener {
  final NewVideoRecordActivity$$ViewBinder binder;

  final NewVideoRecordActivity activity;

  NewVideoRecordClickListener22(NewVideoRecordActivity$$ViewBinder paramNewVideoRecordActivity$$ViewBinder, NewVideoRecordActivity paramNewVideoRecordActivity) {
    this.binder = paramNewVideoRecordActivity$$ViewBinder;
    this.activity = paramNewVideoRecordActivity;
  }

  @Override
  public void doClick(View paramView) {
    // The activity's onClick decides what to do based on the view it receives.
    this.activity.onClick(paramView);
  }
}
