/*
 * Connects AccountActivity's nine annotated fields to layout views, and routes clicks on the
 * charge and withdraw buttons to its onClick. bind finds each view by id and casts it to the field
 * type with castView. For the two buttons it also installs a listener that forwards the clicked
 * view, so onClick can tell them apart by id. unbind nulls every field, but it does not remove the
 * listeners from the views.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnodex.sny.R;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so the error text for a missing
    // id mentions both bindings.
    view = finder.findRequiredView(source, R.id.qmui_btn_charge, "field 'qmui_btn_charge' and method 'onClick'");
    target.qmui_btn_charge = finder.castView(view, R.id.qmui_btn_charge, "field 'qmui_btn_charge'");
    // DebouncingOnClickListener forwards through doClick and drops clicks that come too close
    // together, so a rapid double tap does not call onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.qmui_btn_withdraw, "field 'qmui_btn_withdraw' and method 'onClick'");
    target.qmui_btn_withdraw = finder.castView(view, R.id.qmui_btn_withdraw, "field 'qmui_btn_withdraw'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Fields without a click binding are only looked up and cast.
    view = finder.findRequiredView(source, R.id.qmui_topbar, "field 'qmui_topbar'");
    target.qmui_topbar = finder.castView(view, R.id.qmui_topbar, "field 'qmui_topbar'");
    view = finder.findRequiredView(source, R.id.qmui_appbar_layout, "field 'qmui_appbar_layout'");
    target.qmui_appbar_layout = finder.castView(view, R.id.qmui_appbar_layout, "field 'qmui_appbar_layout'");
    view = finder.findRequiredView(source, R.id.tb_magic_indicator, "field 'tb_magic_indicator'");
    target.tb_magic_indicator = finder.castView(view, R.id.tb_magic_indicator, "field 'tb_magic_indicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.tv_getmoney_count, "field 'tv_getmoney_count'");
    target.tv_getmoney_count = finder.castView(view, R.id.tv_getmoney_count, "field 'tv_getmoney_count'");
    view = finder.findRequiredView(source, R.id.tv_outmoney_count, "field 'tv_outmoney_count'");
    target.tv_outmoney_count = finder.castView(view, R.id.tv_outmoney_count, "field 'tv_outmoney_count'");
  }

  @Override
  public void unbind(T target) {
    // Each of the nine fields set in bind is cleared here.
    target.qmui_btn_charge = null;
    target.qmui_btn_withdraw = null;
    target.qmui_topbar = null;
    target.qmui_appbar_layout = null;
    target.tb_magic_indicator = null;
    target.viewpager = null;
    target.tv_money = null;
    target.tv_getmoney_count = null;
    target.tv_outmoney_count = null;
  }
}
