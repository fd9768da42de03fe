/*
 * Debouncing click listener that the offline binder attaches to the reward right arrow.
 * ButterKnife's base class decides which clicks get through, and each one that does goes to the
 * target OfflineView's onViewClicked.
 */
package com.telnodex.sny.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewardClickListener extends DebouncingOnClickListener {
    final OfflineView$$ViewBinder binder;
    final OfflineView target;

    RewardClickListener(OfflineView$$ViewBinder binder, OfflineView offlineView) {
        this.binder = binder;
        this.target = offlineView;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
