/*
 * Debounced click handler built with the SettingActivity view binder and the activity. Each click
 * that passes the debounce goes to SettingActivity.onClick with the clicked view.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener3 extends DebouncingOnClickListener{
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingClickListener3(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
