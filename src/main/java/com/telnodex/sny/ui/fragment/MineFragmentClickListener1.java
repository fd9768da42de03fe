/*
 * Forwards a debounced click on a bound view to MineFragment.onClick, keeping the view binder and
 * the fragment it was built with in final fields.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentClickListener1 extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    MineFragmentClickListener1(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on as is, so the fragment's onClick has to tell the bound
        // views apart itself.
        fragment.onClick(view);
    }
}
