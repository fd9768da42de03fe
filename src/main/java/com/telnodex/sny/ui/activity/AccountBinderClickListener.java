/*
 * Passes clicks on views bound by the account screen's view binder to the activity's onClick,
 * after ButterKnife's debouncing base class has filtered them.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountBinderClickListener extends DebouncingOnClickListener {

    final AccountActivity$$ViewBinder binder;
    final AccountActivity activity;

    AccountBinderClickListener(AccountActivity$$ViewBinder binder, AccountActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
