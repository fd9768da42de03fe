/*
 * Connects the order-detail screen's fields to views in its layout and sends clicks on four of
 * those views to the screen's single onClick handler. bind finds each view in source through the
 * finder, casts it to the field's type and stores it on the target. unbind later sets each of the
 * seventeen fields back to null. Every id is looked up with findRequiredView, so a layout that
 * lacks any of them makes bind throw instead of leaving a field null. The text passed with each
 * lookup names the field, and the method where there is one, for the finder's error message.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnodex.sny.R;

public class OrderInfoActvity$$ViewBinder<T extends com.telnodex.sny.ui.activity.OrderInfoActvity> implements ButterKnife.ViewBinder<T> {
    /**
     * target is declared final so that the anonymous click listeners created inside bind can
     * capture it.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view holds the lookup result for ids that need both a field and a listener, so the same
        // View can be cast for the field and then given the listener.
        View view;
        view = finder.findRequiredView(source, R.id.qmui_iv_head, "field 'qmui_iv_head' and method 'onClick'");
        target.qmui_iv_head = finder.castView(view, R.id.qmui_iv_head, "field 'qmui_iv_head'");
        // DebouncingOnClickListener ignores further clicks that arrive just after one it has
        // handled, so a quick double tap reaches onClick once. It passes on the clicked view so
        // onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click binding are found and cast in one expression, because the View is
        // not needed again.
        target.tv_nick_name = finder.castView(finder.findRequiredView(source, R.id.tv_nick_name, "field 'tv_nick_name'"), R.id.tv_nick_name, "field 'tv_nick_name'");
        target.tv_status = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'"), R.id.tv_status, "field 'tv_status'");
        target.sv_sex = finder.castView(finder.findRequiredView(source, R.id.sv_sex, "field 'sv_sex'"), R.id.sv_sex, "field 'sv_sex'");
        view = finder.findRequiredView(source, R.id.iv_quick_chat, "field 'iv_quick_chat' and method 'onClick'");
        target.iv_quick_chat = finder.castView(view, R.id.iv_quick_chat, "field 'iv_quick_chat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_price = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
        target.tv_way = finder.castView(finder.findRequiredView(source, R.id.tv_way, "field 'tv_way'"), R.id.tv_way, "field 'tv_way'");
        target.tv_other_age = finder.castView(finder.findRequiredView(source, R.id.tv_other_age, "field 'tv_other_age'"), R.id.tv_other_age, "field 'tv_other_age'");
        target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.tv_address = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
        target.tv_distance = finder.castView(finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'"), R.id.tv_distance, "field 'tv_distance'");
        target.tv_left_time = finder.castView(finder.findRequiredView(source, R.id.tv_left_time, "field 'tv_left_time'"), R.id.tv_left_time, "field 'tv_left_time'");
        target.tv_people_num = finder.castView(finder.findRequiredView(source, R.id.tv_people_num, "field 'tv_people_num'"), R.id.tv_people_num, "field 'tv_people_num'");
        view = finder.findRequiredView(source, R.id.tv_order_cancel, "field 'tv_order_cancel' and method 'onClick'");
        target.tv_order_cancel = finder.castView(view, R.id.tv_order_cancel, "field 'tv_order_cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_order_finish, "field 'tv_order_finish' and method 'onClick'");
        target.tv_order_finish = finder.castView(view, R.id.tv_order_finish, "field 'tv_order_finish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.qmui_ll = finder.castView(finder.findRequiredView(source, R.id.qmui_ll, "field 'qmui_ll'"), R.id.qmui_ll, "field 'qmui_ll'");
        target.tb_layout = finder.castView(finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
    }

    /**
     * Nulls every field that bind assigned, so the activity stops holding its views. The listeners
     * set on the views themselves are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.qmui_iv_head = null;
        target.tv_nick_name = null;
        target.tv_status = null;
        target.sv_sex = null;
        target.iv_quick_chat = null;
        target.tv_price = null;
        target.tv_way = null;
        target.tv_other_age = null;
        target.tv_time = null;
        target.tv_address = null;
        target.tv_distance = null;
        target.tv_left_time = null;
        target.tv_people_num = null;
        target.tv_order_cancel = null;
        target.tv_order_finish = null;
        target.qmui_ll = null;
        target.tb_layout = null;
    }

}
