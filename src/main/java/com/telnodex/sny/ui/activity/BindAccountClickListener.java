/*
 * Turns clicks on bound views of BindAccountActivity into calls to its onClick, passing the
 * clicked view. Only clicks that get past the DebouncingOnClickListener base class reach doClick.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindAccountClickListener extends DebouncingOnClickListener {
    final BindAccountActivity$$ViewBinder binder;
    final BindAccountActivity val$target;

    BindAccountClickListener(BindAccountActivity$$ViewBinder binder, BindAccountActivity activity) {
        this.binder = binder;
        this.val$target = activity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClick(view);
    }
}
