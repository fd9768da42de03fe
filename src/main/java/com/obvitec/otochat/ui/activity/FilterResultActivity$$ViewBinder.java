/*
 * Binds FilterResultActivity's list, refresh-layout and top-bar fields to the views with matching
 * ids in the source. Binding throws if any id is missing or of the wrong type, and unbind nulls
 * the same three fields.
 */
package com.obvitec.otochat.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FilterResultActivity$$ViewBinder<T extends FilterResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'");
        target.rv_list = (RecyclerView) finder.castView(view, R.id.rv_list, "field 'rv_list'");
        view = (View) finder.findRequiredView(source, R.id.srl_view, "field 'srl_view'");
        target.srl_view = (SmartRefreshLayout) finder.castView(view, R.id.srl_view, "field 'srl_view'");
        view = (View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
        target.tb_layout = (QMUITopBarLayout) finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    }

    /**
     * After unbind all three fields are null, so any later list, refresh or top-bar call on the
     * activity would throw.
     */
    @Override
    public void unbind(T target) {
        target.rv_list = null;
        target.srl_view = null;
        target.tb_layout = null;
    }
}
