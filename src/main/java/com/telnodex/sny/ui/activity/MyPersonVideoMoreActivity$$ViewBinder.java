/*
 * Connects MyPersonVideoMoreActivity's six layout views to its fields through ButterKnife's
 * ViewBinder contract, with unbind clearing exactly the fields that bind set.
 */
package com.telnodex.sny.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed on T so it serves the activity and any subclass, writing the activity's package-visible
 * fields directly.
 */
public class MyPersonVideoMoreActivity$$ViewBinder<T extends MyPersonVideoMoreActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up by id and cast to the field's type. A missing view or a wrong widget
     * type fails with an error naming the quoted field, so the layout must supply a
     * SmartRefreshLayout for srl_view and a RecyclerView for rl_more_video.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_more_video, "field 'rl_more_video'");
        target.rl_more_video = finder.castView(view, R.id.rl_more_video, "field 'rl_more_video'");
        view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
        target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
        view = finder.findRequiredView(source, R.id.tv_more_video, "field 'tv_more_video'");
        target.tv_more_video = finder.castView(view, R.id.tv_more_video, "field 'tv_more_video'");
        view = finder.findRequiredView(source, R.id.tv_more_delete, "field 'tv_more_delete'");
        target.tv_more_delete = finder.castView(view, R.id.tv_more_delete, "field 'tv_more_delete'");
        view = finder.findRequiredView(source, R.id.cl_my_p_more_video, "field 'cl_my_p_more_video'");
        target.cl_my_p_more_video = finder.castView(view, R.id.cl_my_p_more_video, "field 'cl_my_p_more_video'");
        view = finder.findRequiredView(source, R.id.srl_view, "field 'srl_view'");
        target.srl_view = finder.castView(view, R.id.srl_view, "field 'srl_view'");
    }

    /**
     * Clearing the six fields drops the activity's references to its views; the views themselves
     * are left as they are.
     */
    @Override
    public void unbind(T target) {
        target.rl_more_video = null;
        target.tb_layout = null;
        target.tv_more_video = null;
        target.tv_more_delete = null;
        target.cl_my_p_more_video = null;
        target.srl_view = null;
    }
}
