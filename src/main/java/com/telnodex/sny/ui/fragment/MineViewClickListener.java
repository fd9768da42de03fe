/*
 * Debounced click listener tied to MineFragment's view binder. Each click surviving ButterKnife's
 * debounce is routed to MineFragment.onClick.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineViewClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    MineViewClickListener(MineFragment$$ViewBinder mineFragment$$ViewBinder, MineFragment fragment) {
        this.binder = mineFragment$$ViewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's onClick receives the tapped view and does the dispatch.
        fragment.onClick(view);
    }
}
