/*
 * A debounced click listener from ButterKnife: doClick passes each accepted click on to
 * MineFragment.onClick, and clicks arriving too close together are dropped.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineClickListener2 extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    MineClickListener2(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
