/*
 * Forwards debounced clicks on a bound view of the password setting screen to the activity's
 * onClick, which acts on the view it receives.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPwdClickListener extends DebouncingOnClickListener {
    final SetPwdActivity$$ViewBinder viewBinder;
    final SetPwdActivity setPwdActivity;

    SetPwdClickListener(SetPwdActivity$$ViewBinder setPwdActivity$$ViewBinder, SetPwdActivity setPwdActivity) {
        this.viewBinder = setPwdActivity$$ViewBinder;
        this.setPwdActivity = setPwdActivity;
    }

    public void doClick(View view) {
        this.setPwdActivity.onClick(view);
    }
}
