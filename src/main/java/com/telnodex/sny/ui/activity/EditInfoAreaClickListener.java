/*
 * Passes debounced clicks on a bound view of the profile edit screen to the activity's onClick,
 * where the clicked view picks the action.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInfoAreaClickListener extends DebouncingOnClickListener {
    final EditInfoActivity$$ViewBinder viewBinder;
    final EditInfoActivity editInfoActivity;

    EditInfoAreaClickListener(EditInfoActivity$$ViewBinder editInfoActivity$$ViewBinder, EditInfoActivity editInfoActivity) {
        this.viewBinder = editInfoActivity$$ViewBinder;
        this.editInfoActivity = editInfoActivity;
    }

    public void doClick(View view) {
        this.editInfoActivity.onClick(view);
    }
}
