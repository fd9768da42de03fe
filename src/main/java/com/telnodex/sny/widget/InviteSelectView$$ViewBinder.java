/*
 * Binds InviteSelectView's twelve annotated fields to views found under source: a label plus left
 * and right icons for each of the go-where, time, people-count and reward rows. bind looks up each
 * id with findRequiredView, whose description string names the field in the error raised if that
 * view is absent. It then casts the view to the field's declared type. unbind sets all twelve
 * fields back to null, so the target stops holding the views. bind must run before any of these
 * fields is read.
 */
package com.telnodex.sny.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

/**
 * The type parameter T lets this binder serve InviteSelectView and any subclass of it.
 */
public class InviteSelectView$$ViewBinder<T extends com.telnodex.sny.widget.InviteSelectView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each lookup; only the cast result is kept in the target.
        View view;
        view = finder.findRequiredView(source, R.id.tv_offline_go_where, "field 'tvOfflineGoWhere'");
        // castView infers TextView or ImageView from the field being assigned, so each id must
        // point to a view of that type.
        target.tvOfflineGoWhere = finder.castView(view, R.id.tv_offline_go_where, "field 'tvOfflineGoWhere'");
        view = finder.findRequiredView(source, R.id.iv_offline_go_where_left, "field 'ivOfflineGoWhereLeft'");
        target.ivOfflineGoWhereLeft = finder.castView(view, R.id.iv_offline_go_where_left, "field 'ivOfflineGoWhereLeft'");
        view = finder.findRequiredView(source, R.id.iv_offline_go_where_right, "field 'ivOfflineGoWhereRight'");
        target.ivOfflineGoWhereRight = finder.castView(view, R.id.iv_offline_go_where_right, "field 'ivOfflineGoWhereRight'");
        view = finder.findRequiredView(source, R.id.tv_offline_time, "field 'tvOfflineTime'");
        target.tvOfflineTime = finder.castView(view, R.id.tv_offline_time, "field 'tvOfflineTime'");
        view = finder.findRequiredView(source, R.id.iv_offline_time_left, "field 'ivOfflineTimeLeft'");
        target.ivOfflineTimeLeft = finder.castView(view, R.id.iv_offline_time_left, "field 'ivOfflineTimeLeft'");
        view = finder.findRequiredView(source, R.id.iv_offline_time_right, "field 'ivOfflineTimeRight'");
        target.ivOfflineTimeRight = finder.castView(view, R.id.iv_offline_time_right, "field 'ivOfflineTimeRight'");
        view = finder.findRequiredView(source, R.id.tv_offline_people_count, "field 'tvOfflinePeopleCount'");
        target.tvOfflinePeopleCount = finder.castView(view, R.id.tv_offline_people_count, "field 'tvOfflinePeopleCount'");
        view = finder.findRequiredView(source, R.id.iv_offline_people_count_left, "field 'ivOfflinePeopleCountLeft'");
        target.ivOfflinePeopleCountLeft = finder.castView(view, R.id.iv_offline_people_count_left, "field 'ivOfflinePeopleCountLeft'");
        view = finder.findRequiredView(source, R.id.iv_offline_people_count_right, "field 'ivOfflinePeopleCountRight'");
        target.ivOfflinePeopleCountRight = finder.castView(view, R.id.iv_offline_people_count_right, "field 'ivOfflinePeopleCountRight'");
        view = finder.findRequiredView(source, R.id.tv_offline_reward, "field 'tvOfflineReward'");
        target.tvOfflineReward = finder.castView(view, R.id.tv_offline_reward, "field 'tvOfflineReward'");
        view = finder.findRequiredView(source, R.id.iv_offline_reward_left, "field 'ivOfflineRewardLeft'");
        target.ivOfflineRewardLeft = finder.castView(view, R.id.iv_offline_reward_left, "field 'ivOfflineRewardLeft'");
        view = finder.findRequiredView(source, R.id.iv_offline_reward_right, "field 'ivOfflineRewardRight'");
        target.ivOfflineRewardRight = finder.castView(view, R.id.iv_offline_reward_right, "field 'ivOfflineRewardRight'");
    }

    @Override
    public void unbind(T target) {
        target.tvOfflineGoWhere = null;
        target.ivOfflineGoWhereLeft = null;
        target.ivOfflineGoWhereRight = null;
        target.tvOfflineTime = null;
        target.ivOfflineTimeLeft = null;
        target.ivOfflineTimeRight = null;
        target.tvOfflinePeopleCount = null;
        target.ivOfflinePeopleCountLeft = null;
        target.ivOfflinePeopleCountRight = null;
        target.tvOfflineReward = null;
        target.ivOfflineRewardLeft = null;
        target.ivOfflineRewardRight = null;
    }
}
