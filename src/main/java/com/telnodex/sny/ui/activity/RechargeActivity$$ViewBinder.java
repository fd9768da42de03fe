/*
 * Binds the recharge screen's two RecyclerViews and its top bar by id, and nulls them on unbind.
 * All three are required, so a missing id fails at bind time.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout ids differ from the field names (recyc_rechargeList feeds rv_recharge_list), so a
    // renamed id must be changed here and in the @Bind annotation.
    view = finder.findRequiredView(source, R.id.recyc_rechargeList, "field 'rv_recharge_list'");
    target.rv_recharge_list = finder.castView(view, R.id.recyc_rechargeList, "field 'rv_recharge_list'");
    view = finder.findRequiredView(source, R.id.recyc_recharge_kind_List, "field 'rv_recharge_kind_List'");
    target.rv_recharge_kind_List = finder.castView(view, R.id.recyc_recharge_kind_List, "field 'rv_recharge_kind_List'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
  }

  @Override
  public void unbind(T target) {
    target.rv_recharge_list = null;
    target.rv_recharge_kind_List = null;
    target.tb_layout = null;
  }
}
