/*
 * Another debounced Butter Knife binding for the recording screen. It passes the tapped view
 * straight to NewVideoRecordActivity.onClick, so the activity decides what the tap does.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewVideoRecordTapListener extends DebouncingOnClickListener {
    final NewVideoRecordActivity$$ViewBinder binder;
    final NewVideoRecordActivity target;

    NewVideoRecordTapListener(NewVideoRecordActivity$$ViewBinder binder, NewVideoRecordActivity newVideoRecordActivity) {
        this.binder = binder;
        this.target = newVideoRecordActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
