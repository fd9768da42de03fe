/*
 * Passes clicks on views bound by the edit info screen's view binder to the activity's onClick,
 * after ButterKnife's debouncing base class has filtered them.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInfoBinderClickListener extends DebouncingOnClickListener {

    final EditInfoActivity$$ViewBinder binder;
    final EditInfoActivity activity;

    EditInfoBinderClickListener(EditInfoActivity$$ViewBinder binder, EditInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
