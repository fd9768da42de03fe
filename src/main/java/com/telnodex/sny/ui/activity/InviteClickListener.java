/*
 * Forwards debounced clicks to InviteActivity.onViewClicked. DebouncingOnClickListener drops
 * clicks that arrive too soon after one it has already handled.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteClickListener extends DebouncingOnClickListener {
    final InviteActivity activity;
    final InviteActivity$$ViewBinder binder;

    InviteClickListener(InviteActivity$$ViewBinder binder, InviteActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
