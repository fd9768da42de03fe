/*
 * ButterKnife binder that assigns BlackListActivity's list and title bar from the layout and nulls
 * both on unbind; it attaches no click listeners.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BlackListActivity$$ViewBinder<T extends BlackListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_content_list, "field 'rv_content_list'");
    target.rv_content_list = (RecyclerView) finder.castView(view, R.id.rv_content_list, "field 'rv_content_list'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = (QMUITopBarLayout) finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same two fields bound above.
    target.rv_content_list = null;
    target.tb_layout = null;
  }
}
