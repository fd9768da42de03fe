/*
 * Debounced Butter Knife click binding for the registration screen. It passes the clicked view on
 * to RegistActivity.onClick.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistViewClickListener extends DebouncingOnClickListener {
    final RegistActivity$$ViewBinder binder;
    final RegistActivity target;

    RegistViewClickListener(RegistActivity$$ViewBinder binder, RegistActivity registActivity) {
        this.binder = binder;
        this.target = registActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
