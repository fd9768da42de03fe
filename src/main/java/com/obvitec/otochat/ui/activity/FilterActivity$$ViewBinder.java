/*
 * Binds each of FilterActivity's fourteen view fields to the view with the matching id in the
 * given source, and clears them again on unbind. For each field, the view is looked up by id
 * through the finder and then cast to the field's declared type. The description string names the
 * field for the finder's error message.
 */
package com.obvitec.otochat.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.obvitec.otochat.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FilterActivity$$ViewBinder<T extends FilterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids makes binding throw
     * instead of leaving a field null. castView likewise throws if the found view is not of the
     * field's type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each lookup; only the cast result is stored on target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.rg_filter_type, "field 'rg_filter_type'");
        target.rg_filter_type = (RadioGroup) finder.castView(view, R.id.rg_filter_type, "field 'rg_filter_type'");
        view = (View) finder.findRequiredView(source, R.id.rbt_filter_all, "field 'rbt_filter_all'");
        target.rbt_filter_all = (RadioButton) finder.castView(view, R.id.rbt_filter_all, "field 'rbt_filter_all'");
        view = (View) finder.findRequiredView(source, R.id.rbt_filter_online, "field 'rbt_filter_online'");
        target.rbt_filter_online = (RadioButton) finder.castView(view, R.id.rbt_filter_online, "field 'rbt_filter_online'");
        view = (View) finder.findRequiredView(source, R.id.rbt_filter_offline, "field 'rbt_filter_offline'");
        target.rbt_filter_offline = (RadioButton) finder.castView(view, R.id.rbt_filter_offline, "field 'rbt_filter_offline'");
        view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
        target.tv_area = (TextView) finder.castView(view, R.id.tv_area, "field 'tv_area'");
        // The two switch fields are named chk_ but bound to sb_ ids. The description names the
        // field, not the id, so an error for a missing sb_auth_video view mentions chk_auth_video.
        view = (View) finder.findRequiredView(source, R.id.sb_auth_video, "field 'chk_auth_video'");
        target.chk_auth_video = (SwitchButton) finder.castView(view, R.id.sb_auth_video, "field 'chk_auth_video'");
        view = (View) finder.findRequiredView(source, R.id.sb_auth_id, "field 'chk_auth_id'");
        target.chk_auth_id = (SwitchButton) finder.castView(view, R.id.sb_auth_id, "field 'chk_auth_id'");
        view = (View) finder.findRequiredView(source, R.id.tv_age_more, "field 'tv_age_more'");
        target.tv_age_more = (TextView) finder.castView(view, R.id.tv_age_more, "field 'tv_age_more'");
        view = (View) finder.findRequiredView(source, R.id.tv_height_more, "field 'tv_height_more'");
        target.tv_height_more = (TextView) finder.castView(view, R.id.tv_height_more, "field 'tv_height_more'");
        view = (View) finder.findRequiredView(source, R.id.tv_weight, "field 'tv_weight'");
        target.tv_weight = (TextView) finder.castView(view, R.id.tv_weight, "field 'tv_weight'");
        view = (View) finder.findRequiredView(source, R.id.qmui_fl_age, "field 'qmui_fl_age'");
        target.qmui_fl_age = (QMUIFloatLayout) finder.castView(view, R.id.qmui_fl_age, "field 'qmui_fl_age'");
        view = (View) finder.findRequiredView(source, R.id.qmui_fl_height, "field 'qmui_fl_height'");
        target.qmui_fl_height = (QMUIFloatLayout) finder.castView(view, R.id.qmui_fl_height, "field 'qmui_fl_height'");
        view = (View) finder.findRequiredView(source, R.id.qmui_fl_weight, "field 'qmui_fl_weight'");
        target.qmui_fl_weight = (QMUIFloatLayout) finder.castView(view, R.id.qmui_fl_weight, "field 'qmui_fl_weight'");
        // FilterActivity.initTopBar dereferences tb_layout, so it depends on this assignment
        // having happened.
        view = (View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
        target.tb_layout = (QMUITopBarLayout) finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    }

    /**
     * Nulls every field that bind set, so the activity stops holding references to the views. Any
     * use of these fields after unbind throws NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.rg_filter_type = null;
        target.rbt_filter_all = null;
        target.rbt_filter_online = null;
        target.rbt_filter_offline = null;
        target.tv_area = null;
        target.chk_auth_video = null;
        target.chk_auth_id = null;
        target.tv_age_more = null;
        target.tv_height_more = null;
        target.tv_weight = null;
        target.qmui_fl_age = null;
        target.qmui_fl_height = null;
        target.qmui_fl_weight = null;
        target.tb_layout = null;
    }
}
