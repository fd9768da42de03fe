/*
 * Binds the web view and the top bar into the activity; the web view comes from the id wv_readId
 * but is stored in the field wv_read.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class AgreementActivity$$ViewBinder<T extends AgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_readId, "field 'wv_read'");
    target.wv_read = finder.castView(view, R.id.wv_readId, "field 'wv_read'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
  }

  /**
   * Clears both fields so the activity drops its view references.
   */
  @Override public void unbind(T target) {
    target.wv_read = null;
    target.tb_layout = null;
  }
}
