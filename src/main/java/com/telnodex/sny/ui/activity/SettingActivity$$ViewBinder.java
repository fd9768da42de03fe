/*
 * Binds the settings screen by looking up the logout button, four clickable rows and the top bar
 * in the source view and storing them in the activity's fields. Each of the five clickable views
 * gets its own listener object, built with this binder and the target. unbind nulls the same six
 * fields.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for each clickable item, so each setOnClickListener call must
        // come right after its own findRequiredView.
        View view;
        // The layout id is btn_logout while the field is tv_logout; since the field is a TextView,
        // castView needs the found view to be a TextView.
        view = finder.findRequiredView(source, R.id.btn_logout, "field 'tv_logout' and method 'onClick'");
        target.tv_logout = finder.castView(view, R.id.btn_logout, "field 'tv_logout'");
        view.setOnClickListener(new SettingClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.v_about_us, "field 'v_about_us' and method 'onClick'");
        // The rows are stored as plain View, so they need no cast.
        target.v_about_us = view;
        view.setOnClickListener(new SettingLogoutClickListener(this, target));
        view = finder.findRequiredView(source, R.id.v_feedback, "field 'v_feedback' and method 'onClick'");
        target.v_feedback = view;
        view.setOnClickListener(new SettingAboutClickListener(this, target));
        view = finder.findRequiredView(source, R.id.v_identity_safe, "field 'v_identity_safe' and method 'onClick'");
        target.v_identity_safe = view;
        view.setOnClickListener(new SettingClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.v_delete_cache, "field 'v_delete_cache' and method 'onClick'");
        target.v_delete_cache = view;
        view.setOnClickListener(new SettingClickListener(this, target));
        target.tb_layout = finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
    }

    @Override
    public void unbind(T target) {
        target.tv_logout = null;
        target.v_about_us = null;
        target.v_feedback = null;
        target.v_identity_safe = null;
        target.v_delete_cache = null;
        target.tb_layout = null;
    }
}
