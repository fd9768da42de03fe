/*
 * A click listener that hands each click accepted by ButterKnife's debouncing base class to the
 * stored OnlineView's onViewClicked, passing along the clicked view.
 */
package com.telnodex.sny.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineViewClickListener2 extends DebouncingOnClickListener {
  final OnlineView$$ViewBinder binder;
  final OnlineView view;

    OnlineViewClickListener2(OnlineView$$ViewBinder binder, OnlineView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
    public void doClick(View clickedView) {
    view.onViewClicked(clickedView);
  }
}
