/*
 * Sends debounced clicks on a bound view of the identity card screen to the activity's onClick,
 * where the submit handling for that view lives.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdCardSubmitClickListener extends DebouncingOnClickListener {
    final IDCardAttestatioActivity$$ViewBinder viewBinder;
    final IDCardAttestatioActivity idCardActivity;

    IdCardSubmitClickListener(IDCardAttestatioActivity$$ViewBinder iDCardAttestatioActivity$$ViewBinder, IDCardAttestatioActivity iDCardAttestatioActivity) {
        this.viewBinder = iDCardAttestatioActivity$$ViewBinder;
        this.idCardActivity = iDCardAttestatioActivity;
    }

    public void doClick(View view) {
        this.idCardActivity.onClick(view);
    }
}
