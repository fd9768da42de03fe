/*
 * Connects the choose-user screen's six widgets to the activity's fields and detaches them again.
 * bind asks the Finder for each view by resource id in the source, casts it to the field's
 * declared type and stores it on the target. The quoted field text is what the Finder reports if a
 * view is missing or has another type. unbind sets the same six fields back to null.
 */
package com.telnodex.sny.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class InviteChooseUserActivity$$ViewBinder<T extends InviteChooseUserActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tb_layout = (QMUITopBarLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");

        target.tv_choose_user_time = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_choose_user_time, "field 'tv_choose_user_time'"), R.id.tv_choose_user_time, "field 'tv_choose_user_time'");

        target.tv_cancle = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_cancle, "field 'tv_cancle'"), R.id.tv_cancle, "field 'tv_cancle'");
        target.tv_care_info = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_care_info, "field 'tv_care_info'"), R.id.tv_care_info, "field 'tv_care_info'");

        target.cl_invite_bottom_opts = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.cl_invite_bottom_opts, "field 'cl_invite_bottom_opts'"), R.id.cl_invite_bottom_opts, "field 'cl_invite_bottom_opts'");

        target.qmui_btn_submit = (QMUIRoundButton) finder.castView((View) finder.findRequiredView(source,
                R.id.qmui_btn_submit, "field 'qmui_btn_submit'"), R.id.qmui_btn_submit, "field 'qmui_btn_submit'");

    }

    /**
     * Must null every field that bind assigns, so a view added to bind needs a matching line here
     * or the activity keeps a reference to it.
     */
    @Override
    public void unbind(T target) {
        target.tb_layout = null;
        target.tv_choose_user_time = null;
        target.tv_cancle = null;
        target.tv_care_info = null;
        target.cl_invite_bottom_opts = null;
        target.qmui_btn_submit = null;
    }
}
