/*
 * Binds the lock screen's top bar, pattern lock view and tip text to the activity's fields,
 * failing the bind if any of the three ids is missing from the layout. unbind sets all three
 * fields back to null.
 */
package com.telnodex.sny.ui.activity;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class LockActivity$$ViewBinder<T extends LockActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tb_layout = finder.castView(finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
    target.lock_view = finder.castView(finder.findRequiredView(source, R.id.lock_view, "field 'lock_view'"), R.id.lock_view, "field 'lock_view'");
    target.tv_lock_tip = finder.castView(finder.findRequiredView(source, R.id.tv_lock_tip, "field 'tv_lock_tip'"), R.id.tv_lock_tip, "field 'tv_lock_tip'");
  }

  @Override
  public void unbind(T target) {
    target.tb_layout = null;
    target.lock_view = null;
    target.tv_lock_tip = null;
  }
}
