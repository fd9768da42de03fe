/*
 * Forwards each debounced click to RegistActivity.onClick with the clicked View; ButterKnife drops
 * taps that come too quickly after a previous one.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistClickListener extends DebouncingOnClickListener {
    final RegistActivity$$ViewBinder binder;
    final RegistActivity activity;

    RegistClickListener(RegistActivity$$ViewBinder binder, RegistActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
