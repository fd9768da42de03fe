/*
 * Click listener built by ChooseAddressActivity's view binder, which keeps the binder and the
 * activity and sends each debounced click to the activity's onClick.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseAddressClickListener extends DebouncingOnClickListener {
  final ChooseAddressActivity$$ViewBinder binder;

  final ChooseAddressActivity activity;

  ChooseAddressClickListener(ChooseAddressActivity$$ViewBinder paramChooseAddressActivity$$ViewBinder, ChooseAddressActivity paramChooseAddressActivity) {
    this.binder = paramChooseAddressActivity$$ViewBinder;
    this.activity = paramChooseAddressActivity;
  }

  @Override
  public void doClick(View paramView) {
    // The clicked view is passed on unchanged, and the activity decides what to do for it.
    this.activity.onClick(paramView);
  }
}
