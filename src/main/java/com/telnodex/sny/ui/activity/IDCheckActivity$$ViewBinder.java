/*
 * Binds and releases the seven view fields of IDCheckActivity that carry Bind annotations. bind
 * looks up each view by its resource ID in the given source and casts it to the field's type.
 * unbind sets the same fields back to null. The two methods must cover the same set of fields, so
 * a new annotated field in the activity needs a line in each.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class IDCheckActivity$$ViewBinder<T extends IDCheckActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout lacks the ID, so
        // a missing view surfaces here rather than later as a null field.
        view = finder.findRequiredView(source, R.id.iv_video_right, "field 'iv_video_right'");
        target.iv_video_right = finder.castView(view, R.id.iv_video_right, "field 'iv_video_right'");
        view = finder.findRequiredView(source, R.id.iv_id_right, "field 'iv_id_right'");
        target.iv_id_right = finder.castView(view, R.id.iv_id_right, "field 'iv_id_right'");
        view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
        target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
        view = finder.findRequiredView(source, R.id.tv_wx, "field 'tv_wx'");
        target.tv_wx = finder.castView(view, R.id.tv_wx, "field 'tv_wx'");
        view = finder.findRequiredView(source, R.id.tv_qq, "field 'tv_qq'");
        target.tv_qq = finder.castView(view, R.id.tv_qq, "field 'tv_qq'");
        view = finder.findRequiredView(source, R.id.tv_copy_wx, "field 'tv_copy_wx'");
        target.tv_copy_wx = finder.castView(view, R.id.tv_copy_wx, "field 'tv_copy_wx'");
        view = finder.findRequiredView(source, R.id.tv_copy_qq, "field 'tv_copy_qq'");
        target.tv_copy_qq = finder.castView(view, R.id.tv_copy_qq, "field 'tv_copy_qq'");
    }

    @Override
    public void unbind(T target) {
        target.iv_video_right = null;
        target.iv_id_right = null;
        target.tb_layout = null;
        target.tv_wx = null;
        target.tv_qq = null;
        target.tv_copy_wx = null;
        target.tv_copy_qq = null;
    }
}
