/*
 * Looks up the hobby grid and the top bar by id in the given source and stores them into the
 * activity's fields; unbind clears both references.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class AddHobbyActivity$$ViewBinder<T extends AddHobbyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text if the layout lacks the id, so a missing
    // view shows up at bind time.
    view = finder.findRequiredView(source, R.id.recyc_hobby, "field 'recyc_hobby'");
    target.recyc_hobby = finder.castView(view, R.id.recyc_hobby, "field 'recyc_hobby'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
  }

  @Override public void unbind(T target) {
    target.recyc_hobby = null;
    target.tb_layout = null;
  }
}
