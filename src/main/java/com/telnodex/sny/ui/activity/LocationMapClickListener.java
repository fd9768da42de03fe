/*
 * Forwards debounced clicks from the views bound in LocationMapActivity$$ViewBinder to
 * LocationMapActivity.onClick. The base class drops rapid repeat taps before doClick runs.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationMapClickListener extends DebouncingOnClickListener {
    final LocationMapActivity$$ViewBinder binder;
    final LocationMapActivity activity;

    LocationMapClickListener(LocationMapActivity$$ViewBinder locationMapActivity$$ViewBinder, LocationMapActivity locationMapActivity) {
        this.binder = locationMapActivity$$ViewBinder;
        this.activity = locationMapActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
