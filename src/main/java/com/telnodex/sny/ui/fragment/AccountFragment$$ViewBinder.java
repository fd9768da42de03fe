/*
 * Fills the wallet tab's list, refresh layout and coin text fields from the inflated layout when
 * ButterKnife binds the fragment, and clears all three on unbind. The fragment can use these
 * fields only between the two calls.
 */
package com.telnodex.sny.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, its refresh layout and the bottom coin line of one wallet tab.
 */
public class AccountFragment$$ViewBinder<T extends AccountFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from the layout, and castView throws when
        // the view has another type; the quoted field name appears in either error.
        target.rv_list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'"), R.id.rv_list, "field 'rv_list'");
        target.srl_view = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srl_view, "field 'srl_view'"), R.id.srl_view, "field 'srl_view'");
        target.tv_bottom_coin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_coin, "field 'tv_bottom_coin'"), R.id.tv_bottom_coin, "field 'tv_bottom_coin'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's hold on the old view tree; they stay null until
        // the next bind.
        target.rv_list = null;
        target.srl_view = null;
        target.tv_bottom_coin = null;
    }
}
