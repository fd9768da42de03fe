/*
 * Click listener that forwards each accepted click, with its view, to OfflineView.onViewClicked;
 * the debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.telnodex.sny.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfflineViewClickListener extends DebouncingOnClickListener {
    final OfflineView$$ViewBinder binder;
    final OfflineView offlineView;

    OfflineViewClickListener(OfflineView$$ViewBinder OfflineView$$ViewBinder, OfflineView offlineView) {
        this.binder = OfflineView$$ViewBinder;
        this.offlineView = offlineView;
    }

    @Override
    public void doClick(View view) {
        this.offlineView.onViewClicked(view);
    }
}
