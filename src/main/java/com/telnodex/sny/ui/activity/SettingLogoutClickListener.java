/*
 * Relays debounced clicks on a bound view of the settings screen to the activity's onClick, which
 * branches on the view it receives.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingLogoutClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder viewBinder;
    final SettingActivity settingActivity;

    SettingLogoutClickListener(SettingActivity$$ViewBinder settingActivity$$ViewBinder, SettingActivity settingActivity) {
        this.viewBinder = settingActivity$$ViewBinder;
        this.settingActivity = settingActivity;
    }

    public void doClick(View view) {
        this.settingActivity.onClick(view);
    }
}
