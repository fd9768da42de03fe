/*
 * Forwards clicks on InviteActivity views to its onViewClicked; DebouncingOnClickListener calls
 * doClick only for taps that do not arrive in quick succession.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteViewClickListener extends DebouncingOnClickListener {
  final InviteActivity$$ViewBinder binder;
  final InviteActivity activity;

  InviteViewClickListener(InviteActivity$$ViewBinder binder, InviteActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    this.activity.onViewClicked(p);
  }
}
