/*
 * Debounced click listener tied to MessageFragment's view binder. Every click that gets past
 * ButterKnife's DebouncingOnClickListener is sent to MessageFragment.onViewClicked.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageViewClickListener extends DebouncingOnClickListener {
    final MessageFragment$$ViewBinder binder;
    final MessageFragment fragment;

    MessageViewClickListener(MessageFragment$$ViewBinder messageFragment$$ViewBinder, MessageFragment fragment) {
        this.binder = messageFragment$$ViewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is forwarded unchanged, and the fragment's handler decides what it
        // means.
        fragment.onViewClicked(view);
    }
}
