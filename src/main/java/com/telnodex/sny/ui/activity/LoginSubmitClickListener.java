/*
 * Passes debounced clicks on a bound view of the login screen to that activity's onClick, where
 * the submit handling is decided.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSubmitClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder viewBinder;
    final LoginActivity loginActivity;

    LoginSubmitClickListener(LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity loginActivity) {
        this.viewBinder = loginActivity$$ViewBinder;
        this.loginActivity = loginActivity;
    }

    public void doClick(View view) {
        this.loginActivity.onClick(view);
    }
}
