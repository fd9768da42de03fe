/*
 * Forwards debounced clicks on a bound view of the login screen to the activity's onClick, which
 * acts on the view it receives.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener2 extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder viewBinder;
    final LoginActivity loginActivity;

    LoginClickListener2(LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity loginActivity) {
        this.viewBinder = loginActivity$$ViewBinder;
        this.loginActivity = loginActivity;
    }

    public void doClick(View view) {
        this.loginActivity.onClick(view);
    }
}
