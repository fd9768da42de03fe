/*
 * Forwards each click that passes Butter Knife's debouncing to the activity's onClick, and holds
 * the binder and activity given at construction.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddServiceClickListener extends DebouncingOnClickListener {
  final AddServiceActivity$$ViewBinder binder;
  final AddServiceActivity activity;

  AddServiceClickListener(AddServiceActivity$$ViewBinder binder, AddServiceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View p0) {
    activity.onClick(p0);
  }
}
