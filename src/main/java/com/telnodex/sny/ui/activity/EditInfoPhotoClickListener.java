/*
 * Routes debounced clicks on a bound view of the profile edit screen to the activity's onClick,
 * which branches on the view it receives.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInfoPhotoClickListener extends DebouncingOnClickListener {
    final EditInfoActivity$$ViewBinder viewBinder;
    final EditInfoActivity editInfoActivity;

    EditInfoPhotoClickListener(EditInfoActivity$$ViewBinder editInfoActivity$$ViewBinder, EditInfoActivity editInfoActivity) {
        this.viewBinder = editInfoActivity$$ViewBinder;
        this.editInfoActivity = editInfoActivity;
    }

    public void doClick(View view) {
        this.editInfoActivity.onClick(view);
    }
}
