/*
 * Sends taps on views wired by WithDrawSuccessActivity's binder straight to its onClick, after
 * DebouncingOnClickListener has filtered out rapid repeat taps.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawSuccessClickListener extends DebouncingOnClickListener {
    final WithDrawSuccessActivity$$ViewBinder binder;
    final WithDrawSuccessActivity activity;

    WithDrawSuccessClickListener(WithDrawSuccessActivity$$ViewBinder binder, WithDrawSuccessActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
