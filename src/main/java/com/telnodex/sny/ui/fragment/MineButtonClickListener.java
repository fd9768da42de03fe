/*
 * Debounced click listener created with MineFragment's view binder. Clicks that pass ButterKnife's
 * DebouncingOnClickListener go to MineFragment.onClick.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineButtonClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    MineButtonClickListener(MineFragment$$ViewBinder mineFragment$$ViewBinder, MineFragment fragment) {
        this.binder = mineFragment$$ViewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps filtered by the debounce never reach this call.
        fragment.onClick(view);
    }
}
