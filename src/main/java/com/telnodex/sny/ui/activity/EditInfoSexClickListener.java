/*
 * Hands debounced clicks on a bound view of the profile edit screen to the activity's onClick,
 * where the clicked view decides what happens next.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInfoSexClickListener extends DebouncingOnClickListener {
    final EditInfoActivity$$ViewBinder viewBinder;
    final EditInfoActivity editInfoActivity;

    EditInfoSexClickListener(EditInfoActivity$$ViewBinder editInfoActivity$$ViewBinder, EditInfoActivity editInfoActivity) {
        this.viewBinder = editInfoActivity$$ViewBinder;
        this.editInfoActivity = editInfoActivity;
    }

    public void doClick(View view) {
        this.editInfoActivity.onClick(view);
    }
}
