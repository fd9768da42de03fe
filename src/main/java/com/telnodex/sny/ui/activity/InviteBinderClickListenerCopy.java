/*
 * Second debounced click handler from InviteActivity's view binder. Like the first, it sends each
 * accepted click and its view to InviteActivity.onViewClicked, so several bound views can share
 * one handler method.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteBinderClickListenerCopy extends DebouncingOnClickListener {

    final InviteActivity$$ViewBinder binder;

    final InviteActivity activity;

    InviteBinderClickListenerCopy(InviteActivity$$ViewBinder binder, InviteActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets onViewClicked branch on which control was pressed.
        activity.onViewClicked(view);
    }
}
