/*
 * Passes debounced clicks on a bound view of the settings screen to the activity's onClick, which
 * decides the action from the clicked view.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingAboutClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder viewBinder;
    final SettingActivity settingActivity;

    SettingAboutClickListener(SettingActivity$$ViewBinder settingActivity$$ViewBinder, SettingActivity settingActivity) {
        this.viewBinder = settingActivity$$ViewBinder;
        this.settingActivity = settingActivity;
    }

    public void doClick(View view) {
        this.settingActivity.onClick(view);
    }
}
