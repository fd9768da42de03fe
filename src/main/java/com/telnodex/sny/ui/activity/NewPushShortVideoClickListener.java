/*
 * Click listener built by NewPushShortVideoActivity's view binder that passes each click reaching
 * doClick to the activity's onClick; the DebouncingOnClickListener base decides which clicks get
 * that far.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewPushShortVideoClickListener extends DebouncingOnClickListener {
    final NewPushShortVideoActivity$$ViewBinder binder;
    final NewPushShortVideoActivity activity;

    NewPushShortVideoClickListener(NewPushShortVideoActivity$$ViewBinder binder, NewPushShortVideoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
