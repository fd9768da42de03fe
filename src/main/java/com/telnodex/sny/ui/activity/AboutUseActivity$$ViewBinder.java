/*
 * Wires AboutUseActivity's six annotated view fields to views in its layout, and clears them
 * again. bind looks up each id with findRequiredView. castView then converts the found view to the
 * field's declared type. The quoted field name is the label used in the error if an id is missing.
 * unbind sets the same six fields to null, so the activity holds no view references afterward.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class AboutUseActivity$$ViewBinder<T extends AboutUseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_info, "field 'tv_app_info'");
    target.tv_app_info = finder.castView(view, R.id.tv_app_info, "field 'tv_app_info'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.tv_about_desc, "field 'tv_about_desc'");
    target.tv_about_desc = finder.castView(view, R.id.tv_about_desc, "field 'tv_about_desc'");
    view = finder.findRequiredView(source, R.id.about_phoneNum, "field 'about_phoneNum'");
    target.about_phoneNum = finder.castView(view, R.id.about_phoneNum, "field 'about_phoneNum'");
    view = finder.findRequiredView(source, R.id.about_email, "field 'about_email'");
    target.about_email = finder.castView(view, R.id.about_email, "field 'about_email'");
    view = finder.findRequiredView(source, R.id.about_url, "field 'about_url'");
    target.about_url = finder.castView(view, R.id.about_url, "field 'about_url'");
  }

  @Override
  public void unbind(T target) {
    // The order matches bind, and any field added to bind needs a matching null here.
    target.tv_app_info = null;
    target.tb_layout = null;
    target.tv_about_desc = null;
    target.about_phoneNum = null;
    target.about_email = null;
    target.about_url = null;
  }
}
