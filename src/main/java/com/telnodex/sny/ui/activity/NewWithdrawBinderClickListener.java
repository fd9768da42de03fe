/*
 * Forwards debounced clicks from views bound in NewWithdrawActivity$$ViewBinder to
 * NewWithdrawActivity.onClick. The base class filters out repeat taps that come too fast.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewWithdrawBinderClickListener extends DebouncingOnClickListener {
    final NewWithdrawActivity$$ViewBinder binder;
    final NewWithdrawActivity activity;

    NewWithdrawBinderClickListener(NewWithdrawActivity$$ViewBinder newWithdrawActivity$$ViewBinder, NewWithdrawActivity newWithdrawActivity) {
        this.binder = newWithdrawActivity$$ViewBinder;
        this.activity = newWithdrawActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
