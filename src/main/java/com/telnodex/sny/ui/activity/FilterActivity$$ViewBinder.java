/*
 * Fills FilterActivity's annotated view fields from a layout and clears them again. bind looks up
 * each id in the source with findRequiredView, then castView converts the result to the field's
 * declared type. unbind sets every bound field back to null. Each field that bind assigns must
 * also be nulled in unbind, so add or remove fields in both methods together.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

/**
 * The type bound T is FilterActivity or a subclass, so the binder can write the activity's
 * package-private fields directly.
 */
public class FilterActivity$$ViewBinder<T extends FilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the id, and the quoted string names the field
    // in that error; castView then fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.rg_filter_type, "field 'rg_filter_type'");
    target.rg_filter_type = finder.castView(view, R.id.rg_filter_type, "field 'rg_filter_type'");
    view = finder.findRequiredView(source, R.id.rbt_filter_all, "field 'rbt_filter_all'");
    target.rbt_filter_all = finder.castView(view, R.id.rbt_filter_all, "field 'rbt_filter_all'");
    view = finder.findRequiredView(source, R.id.rbt_filter_online, "field 'rbt_filter_online'");
    target.rbt_filter_online = finder.castView(view, R.id.rbt_filter_online, "field 'rbt_filter_online'");
    view = finder.findRequiredView(source, R.id.rbt_filter_offline, "field 'rbt_filter_offline'");
    target.rbt_filter_offline = finder.castView(view, R.id.rbt_filter_offline, "field 'rbt_filter_offline'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
    target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
    // The layout ids sb_auth_video and sb_auth_id are stored in fields named chk_auth_video and
    // chk_auth_id, so renaming either side means editing this pair by hand.
    view = finder.findRequiredView(source, R.id.sb_auth_video, "field 'chk_auth_video'");
    target.chk_auth_video = finder.castView(view, R.id.sb_auth_video, "field 'chk_auth_video'");
    view = finder.findRequiredView(source, R.id.sb_auth_id, "field 'chk_auth_id'");
    target.chk_auth_id = finder.castView(view, R.id.sb_auth_id, "field 'chk_auth_id'");
    view = finder.findRequiredView(source, R.id.tv_age_more, "field 'tv_age_more'");
    target.tv_age_more = finder.castView(view, R.id.tv_age_more, "field 'tv_age_more'");
    view = finder.findRequiredView(source, R.id.tv_height_more, "field 'tv_height_more'");
    target.tv_height_more = finder.castView(view, R.id.tv_height_more, "field 'tv_height_more'");
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tv_weight'");
    target.tv_weight = finder.castView(view, R.id.tv_weight, "field 'tv_weight'");
    view = finder.findRequiredView(source, R.id.qmui_fl_age, "field 'qmui_fl_age'");
    target.qmui_fl_age = finder.castView(view, R.id.qmui_fl_age, "field 'qmui_fl_age'");
    view = finder.findRequiredView(source, R.id.qmui_fl_height, "field 'qmui_fl_height'");
    target.qmui_fl_height = finder.castView(view, R.id.qmui_fl_height, "field 'qmui_fl_height'");
    view = finder.findRequiredView(source, R.id.qmui_fl_weight, "field 'qmui_fl_weight'");
    target.qmui_fl_weight = finder.castView(view, R.id.qmui_fl_weight, "field 'qmui_fl_weight'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
  }

  /**
   * Nulling the fields drops the activity's references to its views after unbinding; the list
   * matches the fourteen fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.rg_filter_type = null;
    target.rbt_filter_all = null;
    target.rbt_filter_online = null;
    target.rbt_filter_offline = null;
    target.tv_area = null;
    target.chk_auth_video = null;
    target.chk_auth_id = null;
    target.tv_age_more = null;
    target.tv_height_more = null;
    target.tv_weight = null;
    target.qmui_fl_age = null;
    target.qmui_fl_height = null;
    target.qmui_fl_weight = null;
    target.tb_layout = null;
  }
}
