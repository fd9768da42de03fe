/*
 * Binds FeeSettingsActivity's top bar field to the view with id tb_layout in bind, and sets it
 * back to null in unbind. findRequiredView fails at bind time if the layout has no such view.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeeSettingsActivity$$ViewBinder<T extends FeeSettingsActivity> implements ButterKnife.ViewBinder<T> {
    public FeeSettingsActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tb_layout = (QMUITopBarLayout)finder.castView((View)finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
    }

    @Override
    public void unbind(T target) {
        target.tb_layout = null;
    }
}
