/*
 * Binds InviteRuleActivity's top bar, WebView and progress bar by id. findRequiredView fails if an
 * id is missing from the inflated layout, and castView converts each view to its field's type.
 * unbind nulls all three fields.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class InviteRuleActivity$$ViewBinder<T extends InviteRuleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error ButterKnife raises when this id is
        // absent or the view has the wrong type.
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
