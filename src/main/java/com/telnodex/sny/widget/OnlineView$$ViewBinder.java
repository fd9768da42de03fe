/*
 * Binds OnlineView's six view fields to views found in a source by resource id: a district row and
 * a reward row, each a label with left and right images. bind finds and casts each required view
 * into its field, and gives the two right-hand images click listeners built from this binder and
 * the target. unbind nulls all six fields.
 */
package com.telnodex.sny.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class OnlineView$$ViewBinder<T extends OnlineView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_online_district, "field 'tv_online_district'");
        target.tv_online_district = finder.castView(view, R.id.tv_online_district, "field 'tv_online_district'");
        view = finder.findRequiredView(source, R.id.iv_online_district_left, "field 'iv_online_district_left'");
        target.iv_online_district_left = finder.castView(view, R.id.iv_online_district_left, "field 'iv_online_district_left'");
        view = finder.findRequiredView(source, R.id.iv_online_district_right, "field 'iv_online_district_right' and method 'onViewClicked'");
        target.iv_online_district_right = finder.castView(view, R.id.iv_online_district_right, "field 'iv_online_district_right'");
        view.setOnClickListener(new OnlineViewClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_online_reward, "field 'tv_online_reward'");
        target.tv_online_reward = finder.castView(view, R.id.tv_online_reward, "field 'tv_online_reward'");
        view = finder.findRequiredView(source, R.id.iv_online_reward_left, "field 'iv_online_reward_left'");
        target.iv_online_reward_left = finder.castView(view, R.id.iv_online_reward_left, "field 'iv_online_reward_left'");
        view = finder.findRequiredView(source, R.id.iv_online_reward_right, "field 'iv_online_reward_right' and method 'onViewClicked'");
        target.iv_online_reward_right = finder.castView(view, R.id.iv_online_reward_right, "field 'iv_online_reward_right'");
        view.setOnClickListener(new OnlineViewClickListener2(this, target));
    }

    @Override
    public void unbind(T target) {
        target.tv_online_district = null;
        target.iv_online_district_left = null;
        target.iv_online_district_right = null;
        target.tv_online_reward = null;
        target.iv_online_reward_left = null;
        target.iv_online_reward_right = null;
    }
}
