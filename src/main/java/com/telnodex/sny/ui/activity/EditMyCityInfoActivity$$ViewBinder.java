/*
 * Binds the edit-city screen's views by id from a Finder source into the target's fields. For the
 * city and region text views, it also attaches a click listener that forwards the tapped view to
 * target.onClick. The ll_region, et_address and tb_layout views are only looked up, cast and
 * stored. unbind clears the same five fields so the target stops holding the views.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class EditMyCityInfoActivity$$ViewBinder<T extends EditMyCityInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the looked-up view between the field assignment and the listener setup, for the two
    // views that need both.
    View view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    // Passes the tapped view itself to onClick, so the activity's single handler can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is needed here, so the lookup is cast directly without the shared view variable.
    target.ll_region = finder.castView(finder.findRequiredView(source, R.id.ll_region, "field 'll_region'"), R.id.ll_region, "field 'll_region'");
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tv_region' and method 'onClick'");
    target.tv_region = finder.castView(view, R.id.tv_region, "field 'tv_region'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_address = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'et_address'"), R.id.et_address, "field 'et_address'");
    target.tb_layout = finder.castView(finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound in bind is nulled here, so the two methods must list the same fields.
    target.tv_city = null;
    target.ll_region = null;
    target.tv_region = null;
    target.et_address = null;
    target.tb_layout = null;
  }
}
