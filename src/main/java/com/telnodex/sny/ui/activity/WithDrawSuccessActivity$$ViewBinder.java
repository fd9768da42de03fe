/*
 * ButterKnife binder for WithDrawSuccessActivity. bind looks up the required rr_back view, stores
 * it in the target's field and gives it a WithDrawSuccessClickListener; unbind clears the field.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class WithDrawSuccessActivity$$ViewBinder<T extends WithDrawSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method for the error raised when rr_back is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.rr_back, "field 'rr_back' and method 'onClick'");
    target.rr_back = finder.castView(view, R.id.rr_back, "field 'rr_back'");
    view.setOnClickListener(new WithDrawSuccessClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.rr_back = null;
  }
}
