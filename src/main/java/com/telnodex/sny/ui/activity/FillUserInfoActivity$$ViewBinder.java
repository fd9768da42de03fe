/*
 * Binds the nine views of FillUserInfoActivity to its package-visible fields by id, and clears
 * them again. bind looks up each view with ButterKnife's findRequiredView, which fails when the id
 * is missing from the layout and uses the quoted field name in its message. castView then converts
 * the view to the type of the target field. unbind sets the same nine fields back to null, so it
 * pairs with an earlier bind.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class FillUserInfoActivity$$ViewBinder<T extends FillUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each find-and-cast pair stands alone, so
    // their order does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.scb_boy, "field 'scb_boy'");
    target.scb_boy = finder.castView(view, R.id.scb_boy, "field 'scb_boy'");
    view = finder.findRequiredView(source, R.id.scb_girl, "field 'scb_girl'");
    target.scb_girl = finder.castView(view, R.id.scb_girl, "field 'scb_girl'");
    view = finder.findRequiredView(source, R.id.qmui_btn_commit, "field 'qmui_btn_commit'");
    target.qmui_btn_commit = finder.castView(view, R.id.qmui_btn_commit, "field 'qmui_btn_commit'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.tv_select_age, "field 'tv_select_age'");
    target.tv_select_age = finder.castView(view, R.id.tv_select_age, "field 'tv_select_age'");
    view = finder.findRequiredView(source, R.id.circ_icon, "field 'circ_icon'");
    target.circ_icon = finder.castView(view, R.id.circ_icon, "field 'circ_icon'");
    view = finder.findRequiredView(source, R.id.tv_select_address, "field 'tv_select_address'");
    target.tv_select_address = finder.castView(view, R.id.tv_select_address, "field 'tv_select_address'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.iv_change, "field 'iv_change'");
    target.iv_change = finder.castView(view, R.id.iv_change, "field 'iv_change'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to the layout's views once it is
    // unbound.
    target.scb_boy = null;
    target.scb_girl = null;
    target.qmui_btn_commit = null;
    target.et_name = null;
    target.tv_select_age = null;
    target.circ_icon = null;
    target.tv_select_address = null;
    target.tb_layout = null;
    target.iv_change = null;
  }
}
