/*
 * Forwards each click that passes Butter Knife's debouncing to the push-video activity's onClick,
 * which decides by view what to do; the binder reference is kept alongside.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PushVideoClickListener extends DebouncingOnClickListener {
    final NewPushShortVideoActivity$$ViewBinder binder;
    final NewPushShortVideoActivity activity;

    PushVideoClickListener(NewPushShortVideoActivity$$ViewBinder binder, NewPushShortVideoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
