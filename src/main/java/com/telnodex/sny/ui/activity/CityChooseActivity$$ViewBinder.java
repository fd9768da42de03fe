/*
 * Binds six views of a CityChooseActivity to its fields by resource id and clears them again on
 * unbind. Each findRequiredView call looks up the view and uses the quoted text in the error
 * Butter Knife raises when the view is missing. castView then casts the view to the field's type.
 * Only rr_delete also gets a click listener, and that listener routes taps to the activity's
 * onClick.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

// Generated code from Butter Knife. Do not modify!
public class CityChooseActivity$$ViewBinder<T extends com.telnodex.sny.ui.activity.CityChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyc_choose_city, "field 'recyc_choose_city'");
    target.recyc_choose_city = finder.castView(view, R.id.recyc_choose_city, "field 'recyc_choose_city'");
    view = finder.findRequiredView(source, R.id.quick_choose, "field 'quick_choose'");
    target.quick_choose = finder.castView(view, R.id.quick_choose, "field 'quick_choose'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle'");
    target.tv_cancle = finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
    view = finder.findRequiredView(source, R.id.et_searchCity, "field 'et_searchCity'");
    target.et_searchCity = finder.castView(view, R.id.et_searchCity, "field 'et_searchCity'");
    // The message also names onClick, because this view is bound to a field and also wired to a
    // click handler below.
    view = finder.findRequiredView(source, R.id.rr_delete, "field 'rr_delete' and method 'onClick'");
    target.rr_delete = finder.castView(view, R.id.rr_delete, "field 'rr_delete'");
    view.setOnClickListener(new CityChooseClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Nulls the same six fields that bind set, so the activity stops referencing the views after
    // unbind.
    target.recyc_choose_city = null;
    target.quick_choose = null;
    target.tv_hint = null;
    target.tv_cancle = null;
    target.et_searchCity = null;
    target.rr_delete = null;
  }
}
