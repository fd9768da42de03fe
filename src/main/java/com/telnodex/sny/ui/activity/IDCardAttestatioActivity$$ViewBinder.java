/*
 * Binds the four annotated views of IDCardAttestatioActivity by id and routes clicks on both image
 * views to its onClick. unbind clears those fields again.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnodex.sny.R;

public class IDCardAttestatioActivity$$ViewBinder<T extends IDCardAttestatioActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_img01, "field 'iv_img01' and method 'onClick'");
    target.iv_img01 = finder.castView(view, R.id.iv_img01, "field 'iv_img01'");
    // The debouncing listener drops a second click posted before the first is handled, so one tap
    // opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img02, "field 'iv_img02' and method 'onClick'");
    target.iv_img02 = finder.castView(view, R.id.iv_img02, "field 'iv_img02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qmui_loading = finder.castView(finder.findRequiredView(source, R.id.qmui_loading, "field 'qmui_loading'"), R.id.qmui_loading, "field 'qmui_loading'");
    target.tb_layout = finder.castView(finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each bound field so the activity no longer holds the views.
    target.iv_img01 = null;
    target.iv_img02 = null;
    target.qmui_loading = null;
    target.tb_layout = null;
  }
}
