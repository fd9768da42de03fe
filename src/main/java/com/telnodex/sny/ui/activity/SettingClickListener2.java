/*
 * Sends debounced clicks from a view bound on the settings screen to that activity's onClick,
 * where the clicked view chooses the handling.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener2 extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder viewBinder;
    final SettingActivity settingActivity;

    SettingClickListener2(SettingActivity$$ViewBinder settingActivity$$ViewBinder, SettingActivity settingActivity) {
        this.viewBinder = settingActivity$$ViewBinder;
        this.settingActivity = settingActivity;
    }

    public void doClick(View view) {
        this.settingActivity.onClick(view);
    }
}
