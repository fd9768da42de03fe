/*
 * Binds the lock settings screen's close-lock and update-lock views and its top bar to the
 * activity, giving each of the two views its own click listener. unbind clears all three fields.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class LockSettingsActivity$$ViewBinder<T extends LockSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The close-lock view is stored without a cast because its field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.v_close_lock, "field 'v_close_lock' and method 'onClick'");
    target.v_close_lock = view;
    view.setOnClickListener(new LockSettingsBinderClickListener(this,target));
    view = finder.findRequiredView(source, R.id.v_update_lock, "field 'v_update_lock' and method 'onClick'");
    target.v_update_lock = view;
    view.setOnClickListener(new LockSettingsBinderClickListener2(this,target));
    // Only the top bar is cast, since its field has a specific widget type.
    target.tb_layout = finder.castView(finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
  }

  @Override
  public void unbind(T target) {
    target.v_close_lock = null;
    target.v_update_lock = null;
    target.tb_layout = null;
  }
}
