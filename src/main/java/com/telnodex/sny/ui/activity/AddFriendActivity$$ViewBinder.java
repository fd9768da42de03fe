/*
 * Binds AddFriendActivity's result list, top bar, search field and search button to layout views
 * by id, casting each one to its field's type. unbind nulls all four. Click and editor listeners
 * for these views are set by the activity itself, not here.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class AddFriendActivity$$ViewBinder<T extends AddFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyc_searchResult, "field 'recyc_searchResult'");
    target.recyc_searchResult = finder.castView(view, R.id.recyc_searchResult, "field 'recyc_searchResult'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.cet_halo_id, "field 'cet_halo_id'");
    target.cet_halo_id = finder.castView(view, R.id.cet_halo_id, "field 'cet_halo_id'");
    view = finder.findRequiredView(source, R.id.tv_f_search, "field 'tv_f_search'");
    target.tv_f_search = finder.castView(view, R.id.tv_f_search, "field 'tv_f_search'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same four fields that bind set.
    target.recyc_searchResult = null;
    target.tb_layout = null;
    target.cet_halo_id = null;
    target.tv_f_search = null;
  }
}
