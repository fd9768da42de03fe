/*
 * Binds the views of ChooseAddressActivity for ButterKnife. bind looks up each required view by id
 * in source and casts it into the matching target field. For the re-locate, back and ok views it
 * also attaches a click listener that forwards to target.onClick. unbind nulls the same seven
 * fields so the activity no longer holds its views. This class assigns the fields directly, so
 * they must not be private.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;

public class ChooseAddressActivity$$ViewBinder<T extends ChooseAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the error raised when the id is absent from the layout; it
    // names both the field and the click method.
    view = finder.findRequiredView(source, R.id.rr_re_location, "field 'rr_re_location' and method 'onClick'");
    target.rr_re_location = finder.castView(view, R.id.rr_re_location, "field 'rr_re_location'");
    // DebouncingOnClickListener ignores a rapid repeat click, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.et_searchCity, "field 'et_searchCity'");
    target.et_searchCity = finder.castView(view, R.id.et_searchCity, "field 'et_searchCity'");
    view = finder.findRequiredView(source, R.id.rr_back, "field 'rr_back' and method 'onClick'");
    target.rr_back = finder.castView(view, R.id.rr_back, "field 'rr_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = finder.castView(view, R.id.tv_ok, "field 'tv_ok'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.recyc_searchResult, "field 'recyc_searchResult'");
    target.recyc_searchResult = finder.castView(view, R.id.recyc_searchResult, "field 'recyc_searchResult'");
    view = finder.findRequiredView(source, R.id.qmui_loading, "field 'qmui_loading'");
    target.qmui_loading = finder.castView(view, R.id.qmui_loading, "field 'qmui_loading'");
    view = finder.findRequiredView(source, R.id.iv_map_center, "field 'iv_map_center'");
    target.iv_map_center = finder.castView(view, R.id.iv_map_center, "field 'iv_map_center'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views.
    target.rr_re_location = null;
    target.et_searchCity = null;
    target.rr_back = null;
    target.tv_ok = null;
    target.recyc_searchResult = null;
    target.qmui_loading = null;
    target.iv_map_center = null;
  }
}
