/*
 * Forwards debounced clicks from a view bound on the profile edit screen to that activity's
 * onClick, which tells the views apart by the view it receives.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInfoClickListener extends DebouncingOnClickListener {
    final EditInfoActivity$$ViewBinder viewBinder;
    final EditInfoActivity editInfoActivity;

    EditInfoClickListener(EditInfoActivity$$ViewBinder editInfoActivity$$ViewBinder, EditInfoActivity editInfoActivity) {
        this.viewBinder = editInfoActivity$$ViewBinder;
        this.editInfoActivity = editInfoActivity;
    }

    public void doClick(View view) {
        this.editInfoActivity.onClick(view);
    }
}
