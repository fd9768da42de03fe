/*
 * Forwards debounced clicks on a bound view of the identity card screen to that activity's
 * onClick, which decides the action from the view it receives.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdCardClickListener extends DebouncingOnClickListener {
    final IDCardAttestatioActivity$$ViewBinder viewBinder;
    final IDCardAttestatioActivity idCardActivity;

    IdCardClickListener(IDCardAttestatioActivity$$ViewBinder iDCardAttestatioActivity$$ViewBinder, IDCardAttestatioActivity iDCardAttestatioActivity) {
        this.viewBinder = iDCardAttestatioActivity$$ViewBinder;
        this.idCardActivity = iDCardAttestatioActivity;
    }

    public void doClick(View view) {
        this.idCardActivity.onClick(view);
    }
}
