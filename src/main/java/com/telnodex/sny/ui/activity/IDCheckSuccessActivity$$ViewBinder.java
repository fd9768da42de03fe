/*
 * Binds the top bar and the two image fields of IDCheckSuccessActivity from its layout and sets
 * them to null again in unbind. Every lookup is required, so bind fails if any ID is absent.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class IDCheckSuccessActivity$$ViewBinder<T extends IDCheckSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
        target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
        // castView converts to the field's declared type, here QMUIRadiusImageView, so the view in
        // the layout must be of that type.
        view = finder.findRequiredView(source, R.id.iv_id_front, "field 'iv_id_front'");
        target.iv_id_front = finder.castView(view, R.id.iv_id_front, "field 'iv_id_front'");
        view = finder.findRequiredView(source, R.id.iv_id_con, "field 'iv_id_con'");
        target.iv_id_con = finder.castView(view, R.id.iv_id_con, "field 'iv_id_con'");
    }

    @Override
    public void unbind(T target) {
        target.tb_layout = null;
        target.iv_id_front = null;
        target.iv_id_con = null;
    }
}
