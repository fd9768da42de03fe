/*
 * Wires MyOrderListActivity's layout views into its fields through ButterKnife's ViewBinder
 * contract: bind looks up each view by resource id in the given source and assigns it, and unbind
 * clears the same fields. Both methods cover the same fifteen fields, so a view added to or
 * removed from the activity must change both lists together.
 */
package com.telnodex.sny.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.CustomTextPicker;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed on T so the binder also serves subclasses of the activity. It assigns the activity's
 * package-visible fields directly, which works because it sits in the same package.
 */
public class MyOrderListActivity$$ViewBinder<T extends MyOrderListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls finds the view by id and then casts it to the field's declared type. The
     * quoted text names the field in the error raised when a required view is missing or has the
     * wrong type. Every lookup is independent, so the order of the pairs has no effect.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magic_indicator'");
        target.magic_indicator = finder.castView(view, R.id.magic_indicator, "field 'magic_indicator'");
        view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
        target.vp = finder.castView(view, R.id.vp, "field 'vp'");
        view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
        target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
        view = finder.findRequiredView(source, R.id.rg_type, "field 'rg_type'");
        target.rg_type = finder.castView(view, R.id.rg_type, "field 'rg_type'");
        view = finder.findRequiredView(source, R.id.rbt_receiver, "field 'rbt_receiver'");
        target.rbt_receiver = finder.castView(view, R.id.rbt_receiver, "field 'rbt_receiver'");
        view = finder.findRequiredView(source, R.id.rbt_sender, "field 'rbt_sender'");
        target.rbt_sender = finder.castView(view, R.id.rbt_sender, "field 'rbt_sender'");
        // The cast succeeds only if the layout declares a CustomTextPicker under this id.
        view = finder.findRequiredView(source, R.id.ctp_view, "field 'ctp_view'");
        target.ctp_view = finder.castView(view, R.id.ctp_view, "field 'ctp_view'");
        view = finder.findRequiredView(source, R.id.cl_bottom_opts, "field 'cl_bottom_opts'");
        target.cl_bottom_opts = finder.castView(view, R.id.cl_bottom_opts, "field 'cl_bottom_opts'");
        view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'");
        target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
        view = finder.findRequiredView(source, R.id.tv_order_money, "field 'tv_order_money'");
        target.tv_order_money = finder.castView(view, R.id.tv_order_money, "field 'tv_order_money'");
        // rg_cate_type and its four buttons choose which summary row the activity prints.
        view = finder.findRequiredView(source, R.id.rg_cate_type, "field 'rg_cate_type'");
        target.rg_cate_type = finder.castView(view, R.id.rg_cate_type, "field 'rg_cate_type'");
        view = finder.findRequiredView(source, R.id.rbt_all, "field 'rbt_all'");
        target.rbt_all = finder.castView(view, R.id.rbt_all, "field 'rbt_all'");
        view = finder.findRequiredView(source, R.id.rbt_day, "field 'rbt_day'");
        target.rbt_day = finder.castView(view, R.id.rbt_day, "field 'rbt_day'");
        view = finder.findRequiredView(source, R.id.rbt_week, "field 'rbt_week'");
        target.rbt_week = finder.castView(view, R.id.rbt_week, "field 'rbt_week'");
        view = finder.findRequiredView(source, R.id.rbt_month, "field 'rbt_month'");
        target.rbt_month = finder.castView(view, R.id.rbt_month, "field 'rbt_month'");
    }

    /**
     * Nulls every field that bind assigned, so the activity no longer holds its views after
     * unbinding; the view hierarchy itself is not touched.
     */
    @Override
    public void unbind(T target) {
        target.magic_indicator = null;
        target.vp = null;
        target.tb_layout = null;
        target.rg_type = null;
        target.rbt_receiver = null;
        target.rbt_sender = null;
        target.ctp_view = null;
        target.cl_bottom_opts = null;
        target.tv_order_num = null;
        target.tv_order_money = null;
        target.rg_cate_type = null;
        target.rbt_all = null;
        target.rbt_day = null;
        target.rbt_week = null;
        target.rbt_month = null;
    }
}
