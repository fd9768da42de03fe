/*
 * Binds the top bar and the back button by id into the activity and routes back-button taps
 * through AddVipClickListener; unbind clears both fields.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class AddVipActivity$$ViewBinder<T extends AddVipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.rbt_back, "field 'rbt_back' and method 'onClick'");
    target.rbt_back = finder.castView(view, R.id.rbt_back, "field 'rbt_back'");
    // The field and the click wiring fail together if rbt_back is missing, as the description
    // string says.
    view.setOnClickListener(new AddVipClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.tb_layout = null;
    target.rbt_back = null;
  }
}
