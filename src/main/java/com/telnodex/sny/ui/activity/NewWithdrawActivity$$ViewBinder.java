/*
 * Binds the views of the withdrawal screen into a NewWithdrawActivity instance and clears them
 * again. bind looks up and casts each view by id, stores it in the target's package-visible field,
 * and attaches a listener to the submit button and to the "all" shortcut. unbind nulls those same
 * fields afterwards.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class NewWithdrawActivity$$ViewBinder<T extends NewWithdrawActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused only for the two clickable views, so each listener is set on the view just looked
        // up.
        View view;
        // findRequiredView and castView throw, using the description string in the message, if the
        // id is missing or the view has another type, so layout mismatches fail when bind runs.
        view = finder.findRequiredView(source, R.id.qmui_rbt_commit, "field 'qmui_rbt_commit' and method 'onClick'");
        target.qmui_rbt_commit = (QMUIRoundButton) finder.castView(view, R.id.qmui_rbt_commit, "field 'qmui_rbt_commit'");
        view.setOnClickListener(new NewWithdrawBinderClickListener(this, target));//提现
        target.tv_my_unit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_my_unit, "field 'tv_my_unit'"), R.id.tv_my_unit, "field 'tv_my_unit'");
        target.tv_mymoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mymoney, "field 'tv_mymoney'"), R.id.tv_mymoney, "field 'tv_mymoney'");
        target.et_choosemoney = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_choosemoney, "field 'et_choosemoney'"), R.id.et_choosemoney, "field 'et_choosemoney'");
        target.et_alipayaccount = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_alipayaccount, "field 'et_alipayaccount'"), R.id.et_alipayaccount, "field 'et_alipayaccount'");
        target.et_alipayname = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_alipayname, "field 'et_alipayname'"), R.id.et_alipayname, "field 'et_alipayname'");
        // The dialog buttons that NewWithdrawActivity.onClick also handles, tv_cancle and tv_ok,
        // are not bound here; only this screen's own views are.
        view = finder.findRequiredView(source, R.id.tv_all_convert, "field 'tv_all_convert' and method 'onClick'");
        target.tv_all_convert = (TextView) finder.castView(view, R.id.tv_all_convert, "field 'tv_all_convert'");
        view.setOnClickListener(new NewWithdrawViewClickListener(this, target));//提现
        target.tv_attention = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_attention, "field 'tv_attention'"), R.id.tv_attention, "field 'tv_attention'");
        target.tb_layout = (QMUITopBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
    }

    @Override
    public void unbind(T target) {
        target.qmui_rbt_commit = null;
        target.tv_my_unit = null;
        target.tv_mymoney = null;
        target.et_choosemoney = null;
        target.et_alipayaccount = null;
        target.et_alipayname = null;
        target.tv_all_convert = null;
        target.tv_attention = null;
        target.tb_layout = null;
    }
}
