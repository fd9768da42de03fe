/*
 * Copies the tb_layout view into SystemMessageActivity's tb_layout field on bind and nulls it on
 * unbind; the activity finds its list and refresh views with findViewById instead.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class SystemMessageActivity$$ViewBinder<T extends SystemMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
  }

  @Override
  public void unbind(T target) {
    target.tb_layout = null;
  }
}
