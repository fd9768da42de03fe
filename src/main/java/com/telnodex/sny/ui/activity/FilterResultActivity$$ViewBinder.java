/*
 * Fills FilterResultActivity's list, refresh layout and top bar fields from views found by id in
 * the source, failing if any is missing or of the wrong type.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class FilterResultActivity$$ViewBinder<T extends FilterResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.rv_list, "field 'rv_list'");
    view = finder.findRequiredView(source, R.id.srl_view, "field 'srl_view'");
    target.srl_view = finder.castView(view, R.id.srl_view, "field 'srl_view'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
  }

  /**
   * Nulls the same three fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.rv_list = null;
    target.srl_view = null;
    target.tb_layout = null;
  }
}
