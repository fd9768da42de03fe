/*
 * Binds InviteWaitActivity's waiting view, accepted-user list, top bar and root layout by id.
 * findRequiredView fails when an id is missing from the layout, and castView converts each view to
 * its field's type. unbind nulls the same four fields, so they must not be used after it runs.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class InviteWaitActivity$$ViewBinder<T extends InviteWaitActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iwv_wait, "field 'iwv_wait'");
        target.iwv_wait = finder.castView(view, R.id.iwv_wait, "field 'iwv_wait'");
        view = finder.findRequiredView(source, R.id.ivlv_users, "field 'ivlv_users'");
        target.ivlv_users = finder.castView(view, R.id.ivlv_users, "field 'ivlv_users'");
        view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
        target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
        view = finder.findRequiredView(source, R.id.qmui_root, "field 'qmui_root'");
        target.qmui_root = finder.castView(view, R.id.qmui_root, "field 'qmui_root'");
    }

    @Override
    public void unbind(T target) {
        target.iwv_wait = null;
        target.ivlv_users = null;
        target.tb_layout = null;
        target.qmui_root = null;
    }
}
