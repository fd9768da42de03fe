/*
 * Forwards each debounced click on the views it is bound to, as the clicked View, to
 * BindPhoneActivity.onClick; repeat taps inside ButterKnife's debounce window are dropped before
 * doClick runs.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneBinderClickListener extends DebouncingOnClickListener {
    final BindPhoneActivity$$ViewBinder binder;
    final BindPhoneActivity activity;

    BindPhoneBinderClickListener(BindPhoneActivity$$ViewBinder binder, BindPhoneActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
