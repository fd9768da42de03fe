/*
 * Hands each click from the view bound in ChooseAddressActivity$$ViewBinder to
 * ChooseAddressActivity.onClick. The ButterKnife base class drops taps that come in quick
 * succession before doClick runs.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseAddressClickListener3 extends DebouncingOnClickListener {
    final ChooseAddressActivity$$ViewBinder binder;
    final ChooseAddressActivity activity;

    ChooseAddressClickListener3(ChooseAddressActivity$$ViewBinder chooseAddressActivity$$ViewBinder, ChooseAddressActivity chooseAddressActivity) {
        this.binder = chooseAddressActivity$$ViewBinder;
        this.activity = chooseAddressActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
