/*
 * Binds the four annotated view fields of IDCheckFailActivity by resource ID, casting each to its
 * field type, and clears the same four to null in unbind. Each lookup is required, so a layout
 * missing one of these IDs fails during bind.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class IDCheckFailActivity$$ViewBinder<T extends IDCheckFailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_id_front, "field 'iv_id_front'");
        target.iv_id_front = finder.castView(view, R.id.iv_id_front, "field 'iv_id_front'");
        view = finder.findRequiredView(source, R.id.iv_id_con, "field 'iv_id_con'");
        target.iv_id_con = finder.castView(view, R.id.iv_id_con, "field 'iv_id_con'");
        view = finder.findRequiredView(source, R.id.tv_fail_reason, "field 'tv_fail_reason'");
        target.tv_fail_reason = finder.castView(view, R.id.tv_fail_reason, "field 'tv_fail_reason'");
        view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
        target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    }

    @Override
    public void unbind(T target) {
        // Releasing these references lets the views be collected after unbinding; the list must
        // match the fields bound above.
        target.iv_id_front = null;
        target.iv_id_con = null;
        target.tv_fail_reason = null;
        target.tb_layout = null;
    }
}
