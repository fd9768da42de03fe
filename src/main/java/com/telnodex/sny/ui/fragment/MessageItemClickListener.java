/*
 * Debounced click listener holding MessageFragment's view binder. Clicks that pass ButterKnife's
 * DebouncingOnClickListener are handed to MessageFragment.onViewClicked with the clicked view.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageItemClickListener extends DebouncingOnClickListener {
    final MessageFragment$$ViewBinder binder;
    final MessageFragment fragment;

    MessageItemClickListener(MessageFragment$$ViewBinder messageFragment$$ViewBinder, MessageFragment fragment) {
        this.binder = messageFragment$$ViewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view itself is passed on, so onViewClicked tells the source apart from the view, not
        // from this listener.
        fragment.onViewClicked(view);
    }
}
