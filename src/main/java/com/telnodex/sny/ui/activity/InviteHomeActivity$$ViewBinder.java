/*
 * Binds the recommend home screen's views to an InviteHomeActivity. bind finds the recommend
 * label, top bar, WebView and progress bar by id in source, casts each to its field type and
 * assigns it, and unbind nulls the same four fields. findRequiredView fails, naming the quoted
 * field, when the layout lacks an id. No click handler is wired here; tv_recommend's is set in
 * initSet.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class InviteHomeActivity$$ViewBinder<T extends com.telnodex.sny.ui.activity.InviteHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend'");
    target.tv_recommend = finder.castView(view, R.id.tv_recommend, "field 'tv_recommend'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.webview_invite_home, "field 'webview_invite_home'");
    target.webview_invite_home = finder.castView(view, R.id.webview_invite_home, "field 'webview_invite_home'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    target.tv_recommend = null;
    target.tb_layout = null;
    target.webview_invite_home = null;
    target.progressBar = null;
  }
}
