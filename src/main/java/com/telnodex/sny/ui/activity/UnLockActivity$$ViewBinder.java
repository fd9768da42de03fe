/*
 * ButterKnife binder that fills UnLockActivity's four annotated view fields from the layout and
 * clears them again.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.LockView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class UnLockActivity$$ViewBinder<T extends UnLockActivity> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // fails the same way if the view is not of the field's type, so the layout and the field types
    // must match.
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.lock_view, "field 'lock_view'");
    target.lock_view = finder.castView(view, R.id.lock_view, "field 'lock_view'");
    view = finder.findRequiredView(source, R.id.tv_lock_tip, "field 'tv_lock_tip'");
    target.tv_lock_tip = finder.castView(view, R.id.tv_lock_tip, "field 'tv_lock_tip'");
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tv_forget'");
    target.tv_forget = finder.castView(view, R.id.tv_forget, "field 'tv_forget'");
  }

    @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views after unbinding.
    target.tb_layout = null;
    target.lock_view = null;
    target.tv_lock_tip = null;
    target.tv_forget = null;
  }
}
