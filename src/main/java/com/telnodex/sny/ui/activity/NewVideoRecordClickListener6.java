/*
 * Passes debounced clicks from the views bound in NewVideoRecordActivity$$ViewBinder to
 * NewVideoRecordActivity.onClick. The ButterKnife base class drops taps that come in quick
 * succession.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewVideoRecordClickListener6 extends DebouncingOnClickListener {
    final NewVideoRecordActivity$$ViewBinder binder;
    final NewVideoRecordActivity activity;

    NewVideoRecordClickListener6(NewVideoRecordActivity$$ViewBinder newVideoRecordActivity$$ViewBinder, NewVideoRecordActivity newVideoRecordActivity) {
        this.binder = newVideoRecordActivity$$ViewBinder;
        this.activity = newVideoRecordActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
