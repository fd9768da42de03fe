/*
 * Forwards each debounced click to EditMyCityInfoActivity.onClick; the binder reference is stored
 * here but never read.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditMyCityClickListener extends DebouncingOnClickListener {
    final EditMyCityInfoActivity$$ViewBinder binder;
    final EditMyCityInfoActivity  activity;

    EditMyCityClickListener(final EditMyCityInfoActivity$$ViewBinder binder, final EditMyCityInfoActivity activity) {
        this.binder = binder;
        this.activity =  activity;
    }

    @Override
    public void doClick(View p) {
        activity.onClick(p);
    }
}
