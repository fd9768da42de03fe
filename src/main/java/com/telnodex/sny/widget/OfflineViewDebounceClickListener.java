/*
 * Click listener that passes each accepted click, with its view, to OfflineView.onViewClicked; the
 * debouncing base class filters rapid repeat clicks before doClick.
 */
package com.telnodex.sny.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfflineViewDebounceClickListener extends DebouncingOnClickListener {
    final OfflineView$$ViewBinder binder;
    final OfflineView offlineView;

    OfflineViewDebounceClickListener(OfflineView$$ViewBinder OfflineView$$ViewBinder, OfflineView offlineView) {
        this.binder = OfflineView$$ViewBinder;
        this.offlineView = offlineView;
    }

    @Override
    public void doClick(View view) {
        this.offlineView.onViewClicked(view);
    }
}
