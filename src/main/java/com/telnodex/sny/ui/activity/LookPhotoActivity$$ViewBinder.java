/*
 * Binds the top bar and photo view of LookPhotoActivity by id, and a missing id stops binding with
 * an error that names the field. unbind nulls both fields.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class LookPhotoActivity$$ViewBinder<T extends LookPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.photo_view, "field 'photo_view'");
    target.photo_view = finder.castView(view, R.id.photo_view, "field 'photo_view'");
  }

  @Override public void unbind(T target) {
    target.tb_layout = null;
    target.photo_view = null;
  }
}
