/*
 * Forwards each debounced click to AddVipActivity.onClick; the binder reference is stored here but
 * never read.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddVipClickListener extends DebouncingOnClickListener {
    final AddVipActivity$$ViewBinder binder;
    final AddVipActivity  activity;

    AddVipClickListener(final AddVipActivity$$ViewBinder binder, final AddVipActivity activity) {
        this.binder = binder;
        this.activity =  activity;
    }

    @Override
    public void doClick(View p) {
        activity.onClick(p);
    }
}
