/*
 * A second click forwarder for the lock settings screen's binder: each debounced click goes to the
 * same activity onClick, with the clicked view passed unchanged.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LockSettingsBinderClickListener2 extends DebouncingOnClickListener {

    final LockSettingsActivity$$ViewBinder binder;
    final LockSettingsActivity activity;

    LockSettingsBinderClickListener2(LockSettingsActivity$$ViewBinder binder, LockSettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
