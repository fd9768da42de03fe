/*
 * Routes debounced clicks from the views bound in CityChooseActivity$$ViewBinder to
 * CityChooseActivity.onClick. The base class filters rapid repeat taps, and the activity's onClick
 * tells the views apart.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityChooseClickListener extends DebouncingOnClickListener {
    final CityChooseActivity$$ViewBinder binder;
    final CityChooseActivity activity;

    CityChooseClickListener(CityChooseActivity$$ViewBinder cityChooseActivity$$ViewBinder, CityChooseActivity cityChooseActivity) {
        this.binder = cityChooseActivity$$ViewBinder;
        this.activity = cityChooseActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
