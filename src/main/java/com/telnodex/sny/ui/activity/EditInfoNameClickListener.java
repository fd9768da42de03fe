/*
 * Relays debounced clicks on a bound view of the profile edit screen to the activity's onClick, so
 * the handling for that view lives in the activity.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInfoNameClickListener extends DebouncingOnClickListener {
    final EditInfoActivity$$ViewBinder viewBinder;
    final EditInfoActivity editInfoActivity;

    EditInfoNameClickListener(EditInfoActivity$$ViewBinder editInfoActivity$$ViewBinder, EditInfoActivity editInfoActivity) {
        this.viewBinder = editInfoActivity$$ViewBinder;
        this.editInfoActivity = editInfoActivity;
    }

    public void doClick(View view) {
        this.editInfoActivity.onClick(view);
    }
}
