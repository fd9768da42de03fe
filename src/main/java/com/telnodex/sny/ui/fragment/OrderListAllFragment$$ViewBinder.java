/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields from views found by id in the
 * given source, and sets them back to null on unbind so the fragment drops its view references.
 */
package com.telnodex.sny.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListAllFragment$$ViewBinder<T extends com.telnodex.sny.ui.fragment.OrderListAllFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // ButterKnife's required lookup throws if R.id.rv_list is missing from source; the quoted
        // text names the field in that error.
        view = finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'");
        target.rv_list = finder.castView(view, R.id.rv_list, "field 'rv_list'");
        view = finder.findRequiredView(source, R.id.srl_view, "field 'srl_view'");
        target.srl_view = finder.castView(view, R.id.srl_view, "field 'srl_view'");
    }

    @Override
    public void unbind(T target) {
        target.rv_list = null;
        target.srl_view = null;
    }
}
