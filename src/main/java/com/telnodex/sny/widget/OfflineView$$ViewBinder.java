/*
 * Connects OfflineView's twelve view fields to views found in a source by resource id, and
 * disconnects them again. bind looks up each required view, casts it to the field's type and
 * stores it on the target. For the four right-hand arrow images it also installs a click listener
 * built from this binder and the target; the two listener classes shown in this package forward to
 * OfflineView.onViewClicked. unbind sets every field back to null so the target no longer holds
 * the views.
 */
package com.telnodex.sny.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class OfflineView$$ViewBinder<T extends OfflineView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_offline_go_where, "field 'tv_offline_go_where'");
        target.tv_offline_go_where = finder.castView(view, R.id.tv_offline_go_where, "field 'tv_offline_go_where'");
        view = finder.findRequiredView(source, R.id.iv_offline_go_where_left, "field 'iv_offline_go_where_left'");
        target.iv_offline_go_where_left = finder.castView(view, R.id.iv_offline_go_where_left, "field 'iv_offline_go_where_left'");
        // The description names both the field and onViewClicked because this view serves both;
        // the same holds for the other three right arrows.
        view = finder.findRequiredView(source, R.id.iv_offline_go_where_right, "field 'iv_offline_go_where_right' and method 'onViewClicked'");
        target.iv_offline_go_where_right = finder.castView(view, R.id.iv_offline_go_where_right, "field 'iv_offline_go_where_right'");
        view.setOnClickListener(new OfflineViewClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_offline_time, "field 'tv_offline_time'");
        target.tv_offline_time = finder.castView(view, R.id.tv_offline_time, "field 'tv_offline_time'");
        view = finder.findRequiredView(source, R.id.iv_offline_time_left, "field 'iv_offline_time_left'");
        target.iv_offline_time_left = finder.castView(view, R.id.iv_offline_time_left, "field 'iv_offline_time_left'");
        view = finder.findRequiredView(source, R.id.iv_offline_time_right, "field 'iv_offline_time_right' and method 'onViewClicked'");
        target.iv_offline_time_right = finder.castView(view, R.id.iv_offline_time_right, "field 'iv_offline_time_right'");
        view.setOnClickListener(new OfflineViewDebounceClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_offline_people_count, "field 'tv_offline_people_count'");
        target.tv_offline_people_count = finder.castView(view, R.id.tv_offline_people_count, "field 'tv_offline_people_count'");
        view = finder.findRequiredView(source, R.id.iv_offline_people_count_left, "field 'iv_offline_people_count_left'");
        target.iv_offline_people_count_left = finder.castView(view, R.id.iv_offline_people_count_left, "field 'iv_offline_people_count_left'");
        view = finder.findRequiredView(source, R.id.iv_offline_people_count_right, "field 'iv_offline_people_count_right' and method 'onViewClicked'");
        target.iv_offline_people_count_right = finder.castView(view, R.id.iv_offline_people_count_right, "field 'iv_offline_people_count_right'");
        view.setOnClickListener(new PeopleCountClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_offline_reward, "field 'tv_offline_reward'");
        target.tv_offline_reward = finder.castView(view, R.id.tv_offline_reward, "field 'tv_offline_reward'");
        view = finder.findRequiredView(source, R.id.iv_offline_reward_left, "field 'iv_offline_reward_left'");
        target.iv_offline_reward_left = finder.castView(view, R.id.iv_offline_reward_left, "field 'iv_offline_reward_left'");
        view = finder.findRequiredView(source, R.id.iv_offline_reward_right, "field 'iv_offline_reward_right' and method 'onViewClicked'");
        target.iv_offline_reward_right = finder.castView(view, R.id.iv_offline_reward_right, "field 'iv_offline_reward_right'");
        view.setOnClickListener(new RewardClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.tv_offline_go_where = null;
        target.iv_offline_go_where_left = null;
        target.iv_offline_go_where_right = null;
        target.tv_offline_time = null;
        target.iv_offline_time_left = null;
        target.iv_offline_time_right = null;
        target.tv_offline_people_count = null;
        target.iv_offline_people_count_left = null;
        target.iv_offline_people_count_right = null;
        target.tv_offline_reward = null;
        target.iv_offline_reward_left = null;
        target.iv_offline_reward_right = null;
    }
}
