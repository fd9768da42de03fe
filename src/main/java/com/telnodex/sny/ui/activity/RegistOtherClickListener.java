/*
 * Debounced Butter Knife click binding that sends the clicked view to RegistActivity.onClick for
 * dispatch.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistOtherClickListener extends DebouncingOnClickListener {
    final RegistActivity$$ViewBinder binder;
    final RegistActivity target;

    RegistOtherClickListener(RegistActivity$$ViewBinder binder, RegistActivity registActivity) {
        this.binder = binder;
        this.target = registActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
