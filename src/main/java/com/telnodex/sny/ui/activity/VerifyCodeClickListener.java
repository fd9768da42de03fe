/*
 * Click listener that the view binder attaches to the get-code button. Through ButterKnife's
 * DebouncingOnClickListener, it passes each accepted click on to VerifyCodeActivity.onClick.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyCodeClickListener extends DebouncingOnClickListener {
    final VerifyCodeActivity$$ViewBinder binder;
    final VerifyCodeActivity verifyCodeActivity;

    VerifyCodeClickListener(VerifyCodeActivity$$ViewBinder finder, VerifyCodeActivity activity) {
        binder = finder;
        verifyCodeActivity = activity;
    }

    @Override
    public void doClick(View view) {
        verifyCodeActivity.onClick(view);
    }
}
