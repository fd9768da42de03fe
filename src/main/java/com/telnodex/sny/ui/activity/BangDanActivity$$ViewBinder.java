/*
 * Connects three BangDanActivity views to its fields. bind looks each id up in source with
 * findRequiredView, which fails rather than leaving a field null, and then casts the view into its
 * field. unbind clears the same three fields so the target no longer holds the views.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class BangDanActivity$$ViewBinder<T extends com.telnodex.sny.ui.activity.BangDanActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
        target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
        view = finder.findRequiredView(source, R.id.rg_type_1, "field 'rg_type_1'");
        target.rg_type_1 = finder.castView(view, R.id.rg_type_1, "field 'rg_type_1'");
        view = finder.findRequiredView(source, R.id.rg_type_2, "field 'rg_type_2'");
        target.rg_type_2 = finder.castView(view, R.id.rg_type_2, "field 'rg_type_2'");
    }

    @Override public void unbind(T target) {
        target.tb_layout = null;
        target.rg_type_1 = null;
        target.rg_type_2 = null;
    }
}
