/*
 * Binds MyVisitorActivity's visitor list and top bar to its fields through ButterKnife; unbind
 * clears the same two fields.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyVisitorActivity$$ViewBinder<T extends MyVisitorActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fails with an error naming the quoted field if either id is missing from the layout or
     * belongs to another widget type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyc_visitor, "field 'recyc_visitor'");
        target.recyc_visitor = finder.castView(view, R.id.recyc_visitor, "field 'recyc_visitor'");
        view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
        target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    }

    @Override
    public void unbind(T target) {
        target.recyc_visitor = null;
        target.tb_layout = null;
    }
}
