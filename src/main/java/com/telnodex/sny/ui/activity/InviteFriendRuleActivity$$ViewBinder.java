/*
 * Binds the rule screen's top bar, WebView and progress bar from source to the fields of an
 * InviteFriendRuleActivity, casting each found view to its field type. unbind nulls the same three
 * fields. A missing id makes findRequiredView fail with the quoted field name.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class InviteFriendRuleActivity$$ViewBinder<T extends com.telnodex.sny.ui.activity.InviteFriendRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.webview_rule, "field 'webview_rule'");
    target.webview_rule = finder.castView(view, R.id.webview_rule, "field 'webview_rule'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    target.tb_layout = null;
    target.webview_rule = null;
    target.progressBar = null;
  }
}
