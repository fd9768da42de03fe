/*
 * Binds the map screen's back control and map view to the activity's fields and wires the back
 * control's click listener; unbind clears the same two fields.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class LocationMapActivity$$ViewBinder<T extends LocationMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind if the layout lacks this id, and the one view found is used
    // both for the field and for the click listener.
    view = finder.findRequiredView(source, R.id.rr_back, "field 'rr_back' and method 'onClick'");
    target.rr_back = finder.castView(view, R.id.rr_back, "field 'rr_back'");
    view.setOnClickListener(new LocationMapClickListener(this,target));
    target.mv_map = finder.castView(finder.findRequiredView(source, R.id.mv_map, "field 'mv_map'"), R.id.mv_map, "field 'mv_map'");
  }

  @Override
  public void unbind(T target) {
    target.rr_back = null;
    target.mv_map = null;
  }
}
