/*
 * Debounced click handler installed by the city-editing view binder; each click that passes the
 * debounce goes straight to the activity's onClick with the clicked view.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditMyCityClickListener2 extends DebouncingOnClickListener {
    final EditMyCityInfoActivity$$ViewBinder binder;
    final EditMyCityInfoActivity activity;

    EditMyCityClickListener2(EditMyCityInfoActivity$$ViewBinder binder, EditMyCityInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
