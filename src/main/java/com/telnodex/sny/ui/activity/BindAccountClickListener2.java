/*
 * Forwards a debounced click on a bound view to the activity's onClick, so quick repeat taps
 * within the debounce window reach it only once.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindAccountClickListener2 extends DebouncingOnClickListener {
    final BindAccountActivity$$ViewBinder binder;
    final BindAccountActivity activity;

    BindAccountClickListener2(BindAccountActivity$$ViewBinder binder, BindAccountActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
