/*
 * ButterKnife binder for MyCoinDetailActivity: bind finds the list, top bar and refresh layout by
 * id in the source, casts each one to its field type and stores it on the target. findRequiredView
 * fails binding if the layout lacks any of these ids. unbind nulls all three fields.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCoinDetailActivity$$ViewBinder<T extends MyCoinDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rv_list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'"), R.id.rv_list, "field 'rv_list'");
        target.tb_layout = (QMUITopBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
        target.srl_view = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srl_view, "field 'srl_view'"), R.id.srl_view, "field 'srl_view'");
    }

    @Override
    public void unbind(T target) {
        target.rv_list = null;
        target.tb_layout = null;
        target.srl_view = null;
    }
}
