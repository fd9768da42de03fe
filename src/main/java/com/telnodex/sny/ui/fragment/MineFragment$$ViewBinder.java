/*
 * Wires MineFragment's clickable views. bind looks up seventeen ids in source and gives each one
 * its own listener object built from this binder and the target. These are the same ids listed in
 * MineFragment's @OnClick. No view is stored on the fragment, which finds its own views in
 * initView, so unbind has nothing to clear. A missing id makes findRequiredView fail, and the
 * views after it get no listener.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup because each view is needed only long enough to
        // attach its listener.
        View view;
        // The description string names the method in ButterKnife's error when this id is absent
        // from the layout.
        view = (View) finder.findRequiredView(source, R.id.iv_my_recommend, "method 'onClick'");
        view.setOnClickListener(new MineFragmentClickListener5(this, target));
        view = (View) finder.findRequiredView(source, R.id.iv_my_service, "method 'onClick'");
        view.setOnClickListener(new MineClickListener1(this, target));
        view = (View) finder.findRequiredView(source, R.id.iv_my_money, "method 'onClick'");
        view.setOnClickListener(new MineClickListener2(this, target));
        view = (View) finder.findRequiredView(source, R.id.v_my_lock, "method 'onClick'");
        view.setOnClickListener(new MineClickListener3(this, target));
        view = (View) finder.findRequiredView(source, R.id.iv_my_vip, "method 'onClick'");
        view.setOnClickListener(new MineClickListener4(this, target));
        view = (View) finder.findRequiredView(source, R.id.iv_head_bg, "method 'onClick'");
        view.setOnClickListener(new MineClickListener5(this, target));
        view = (View) finder.findRequiredView(source, R.id.v_system_setting, "method 'onClick'");
        view.setOnClickListener(new MineClickListener6(this, target));
        view = (View) finder.findRequiredView(source, R.id.v_work_coalition, "method 'onClick'");
        view.setOnClickListener(new MineClickListener7(this, target));
        view = (View) finder.findRequiredView(source, R.id.v_mine_personinfo, "method 'onClick'");
        view.setOnClickListener(new MineClickListener8(this, target));
        view = (View) finder.findRequiredView(source, R.id.qmui_rbt_change, "method 'onClick'");
        view.setOnClickListener(new MineViewClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.qmui_rbt_recharge, "method 'onClick'");
        view.setOnClickListener(new MineButtonClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.v_mine_money, "method 'onClick'");
        view.setOnClickListener(new MineItemClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.v_fair_setting, "method 'onClick'");
        view.setOnClickListener(new MineOtherClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.iv_user, "method 'onClick'");
        view.setOnClickListener(new MineFragmentClickListener1(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_user_name, "method 'onClick'");
        view.setOnClickListener(new MineFragmentClickListener2(this, target));
        view = (View) finder.findRequiredView(source, R.id.qmui_iv_sex, "method 'onClick'");
        view.setOnClickListener(new MineFragmentClickListener3(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_user_id, "method 'onClick'");
        view.setOnClickListener(new MineFragmentClickListener4(this, target));
    }

    /**
     * Empty because bind assigns no fields on target. The listeners stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
    }
}
