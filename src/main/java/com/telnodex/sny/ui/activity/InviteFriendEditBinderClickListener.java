/*
 * Forwards each debounced click to InviteFriendEditActivity.onViewClicked with the clicked View;
 * ButterKnife drops clicks that arrive too soon after the previous one.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteFriendEditBinderClickListener extends DebouncingOnClickListener {
    final InviteFriendEditActivity$$ViewBinder binder;
    final InviteFriendEditActivity activity;

    InviteFriendEditBinderClickListener(InviteFriendEditActivity$$ViewBinder binder, InviteFriendEditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
