package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to SearchUserActivity.onViewClicked. The view identifies which bound
 * control was tapped.
 */
class SearchUserClickListener2 extends DebouncingOnClickListener {
  final SearchUserActivity$$ViewBinder binder;

  final SearchUserActivity activity;

  SearchUserClickListener2(SearchUserActivity$$ViewBinder paramSearchUserActivity$$ViewBinder, SearchUserActivity paramSearchUserActivity) {
    this.binder = paramSearchUserActivity$$ViewBinder;
    this.activity = paramSearchUserActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.onViewClicked(paramView);
  }
}
