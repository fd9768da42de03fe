/*
 * Forwards each debounced click to BindPhoneActivity.onClick with the clicked View; ButterKnife's
 * debouncing drops taps that follow a previous click too quickly.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneViewClickListener extends DebouncingOnClickListener {
    final BindPhoneActivity$$ViewBinder binder;
    final BindPhoneActivity activity;

    BindPhoneViewClickListener(BindPhoneActivity$$ViewBinder binder, BindPhoneActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
