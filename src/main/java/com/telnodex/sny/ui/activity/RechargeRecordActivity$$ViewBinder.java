/*
 * Binds the record list, top bar and SmartRefreshLayout of the recharge-record screen by id, and
 * nulls them on unbind. Each view is required, so a missing id fails during bind.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeRecordActivity$$ViewBinder<T extends RechargeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.rv_list, "field 'rv_list'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.srl_view, "field 'srl_view'");
    target.srl_view = finder.castView(view, R.id.srl_view, "field 'srl_view'");
  }

  @Override
  public void unbind(T target) {
    target.rv_list = null;
    target.tb_layout = null;
    target.srl_view = null;
  }
}
