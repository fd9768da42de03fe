/*
 * Debounced click handler built with the LoginActivity view binder and the activity. Each click
 * that passes the debounce goes to LoginActivity.onClick with the clicked view.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener3 extends DebouncingOnClickListener{
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginClickListener3(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
