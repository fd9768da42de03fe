/*
 * Binds the six views of the invite record screen to the fields of an InviteFriendRecordActivity.
 * bind finds each one by id in source, casts it to the field's type and assigns it, and unbind
 * sets the same six fields back to null. No click handlers are wired here; the activity sets its
 * listeners in initView and initEvents, which rely on these fields being bound.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class InviteFriendRecordActivity$$ViewBinder<T extends com.telnodex.sny.ui.activity.InviteFriendRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name in its message.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.rv_list, "field 'rv_list'");
    view = finder.findRequiredView(source, R.id.tv_look_rule, "field 'tv_look_rule'");
    target.tv_look_rule = finder.castView(view, R.id.tv_look_rule, "field 'tv_look_rule'");
    view = finder.findRequiredView(source, R.id.srl_view, "field 'srl_view'");
    target.srl_view = finder.castView(view, R.id.srl_view, "field 'srl_view'");
    view = finder.findRequiredView(source, R.id.tv_bottom_coin, "field 'tv_bottom_coin'");
    target.tv_bottom_coin = finder.castView(view, R.id.tv_bottom_coin, "field 'tv_bottom_coin'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.tv_top_tip, "field 'tv_top_tip'");
    target.tv_top_tip = finder.castView(view, R.id.tv_top_tip, "field 'tv_top_tip'");
  }

  @Override
  public void unbind(T target) {
    target.rv_list = null;
    target.tv_look_rule = null;
    target.srl_view = null;
    target.tv_bottom_coin = null;
    target.tb_layout = null;
    target.tv_top_tip = null;
  }
}
