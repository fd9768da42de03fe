/*
 * Sends debounced clicks on a bound view of the account security screen to the activity's onClick,
 * which tells the views apart by the view it receives.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSafePhoneClickListener extends DebouncingOnClickListener {
    final AccountSafeActivity$$ViewBinder viewBinder;
    final AccountSafeActivity accountSafeActivity;

    AccountSafePhoneClickListener(AccountSafeActivity$$ViewBinder accountSafeActivity$$ViewBinder, AccountSafeActivity accountSafeActivity) {
        this.viewBinder = accountSafeActivity$$ViewBinder;
        this.accountSafeActivity = accountSafeActivity;
    }

    public void doClick(View view) {
        this.accountSafeActivity.onClick(view);
    }
}
