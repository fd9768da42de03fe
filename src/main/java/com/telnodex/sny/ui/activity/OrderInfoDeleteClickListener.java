/*
 * Relays debounced clicks on a bound view of the order detail screen to that activity's onClick,
 * which tells the views apart by the view it receives.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderInfoDeleteClickListener extends DebouncingOnClickListener {
    final OrderInfoActvity$$ViewBinder viewBinder;
    final OrderInfoActvity orderInfoActivity;

    OrderInfoDeleteClickListener(OrderInfoActvity$$ViewBinder orderInfoActvity$$ViewBinder, OrderInfoActvity orderInfoActvity) {
        this.viewBinder = orderInfoActvity$$ViewBinder;
        this.orderInfoActivity = orderInfoActvity;
    }

    public void doClick(View view) {
        this.orderInfoActivity.onClick(view);
    }
}
