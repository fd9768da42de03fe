/*
 * Click listener from NewVideoRecordActivity's view binder that sends each debounced click, with
 * its view, to the activity's shared onClick handler.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewVideoRecordClickListener4 extends DebouncingOnClickListener {
  final NewVideoRecordActivity$$ViewBinder binder;

  final NewVideoRecordActivity activity;

  NewVideoRecordClickListener4(NewVideoRecordActivity$$ViewBinder paramNewVideoRecordActivity$$ViewBinder, NewVideoRecordActivity paramNewVideoRecordActivity) {
    this.binder = paramNewVideoRecordActivity$$ViewBinder;
    this.activity = paramNewVideoRecordActivity;
  }

  @Override
  public void doClick(View paramView) {
    // Behavior for this view is added in the activity's onClick, not here.
    this.activity.onClick(paramView);
  }
}
