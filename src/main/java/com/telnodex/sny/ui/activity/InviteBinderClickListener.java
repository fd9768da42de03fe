/*
 * Click handler created by InviteActivity's view binder. It forwards each accepted click, with its
 * view, to InviteActivity.onViewClicked, and its debouncing base drops repeat clicks that come in
 * quick succession.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteBinderClickListener extends DebouncingOnClickListener {
    final InviteActivity$$ViewBinder binder;

    final InviteActivity activity;

    InviteBinderClickListener(InviteActivity$$ViewBinder binder, InviteActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on so onViewClicked can tell which bound view fired.
        activity.onViewClicked(view);
    }
}
