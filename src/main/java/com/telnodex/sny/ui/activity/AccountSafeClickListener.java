/*
 * Forwards clicks on a view of the account security screen to that activity's onClick, so the
 * activity decides what the clicked view does; the ButterKnife base class debounces rapid repeat
 * taps.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSafeClickListener extends DebouncingOnClickListener {
    final AccountSafeActivity$$ViewBinder viewBinder;
    final AccountSafeActivity accountSafeActivity;

    AccountSafeClickListener(AccountSafeActivity$$ViewBinder accountSafeActivity$$ViewBinder, AccountSafeActivity accountSafeActivity) {
        this.viewBinder = accountSafeActivity$$ViewBinder;
        this.accountSafeActivity = accountSafeActivity;
    }

    public void doClick(View view) {
        this.accountSafeActivity.onClick(view);
    }
}
