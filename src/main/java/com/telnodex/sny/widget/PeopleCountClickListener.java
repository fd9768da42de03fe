/*
 * Click listener that the offline binder attaches to the people-count right arrow. It inherits
 * ButterKnife's debouncing and forwards each click that gets through to the target's onViewClicked
 * with the clicked view.
 */
package com.telnodex.sny.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeopleCountClickListener extends DebouncingOnClickListener {
    final OfflineView$$ViewBinder binder;
    final OfflineView target;

    PeopleCountClickListener(OfflineView$$ViewBinder binder, OfflineView offlineView) {
        this.binder = binder;
        this.target = offlineView;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
