/*
 * Binds AccountSafeActivity's identity row, change-password row and top bar, and sends clicks on
 * the two rows to onClick. The row fields are plain View, so they are assigned directly without
 * castView, while tb_layout is cast to its declared type. unbind clears all three fields.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnodex.sny.R;

public class AccountSafeActivity$$ViewBinder<T extends AccountSafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_identity, "field 'v_identity' and method 'onClick'");
    target.v_identity = view;
    // Each row gets its own debounced listener, and onClick branches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.v_change_pw, "field 'v_change_pw' and method 'onClick'");
    target.v_change_pw = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
  }

  @Override
  public void unbind(T target) {
    target.v_identity = null;
    target.v_change_pw = null;
    target.tb_layout = null;
  }
}
