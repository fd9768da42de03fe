/*
 * ButterKnife binder for WithdrawRecordActivity. bind looks up the required list, top bar and
 * refresh layout, casts each to its target field's type and stores it. unbind sets all three
 * fields back to null. No click listeners are attached.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class WithdrawRecordActivity$$ViewBinder<T extends WithdrawRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description names its field and appears in the error raised when that id is absent from
    // the layout.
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
