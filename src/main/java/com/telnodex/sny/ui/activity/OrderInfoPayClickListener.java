/*
 * Routes debounced clicks on a bound view of the order detail screen to the activity's onClick,
 * where the handling for that view is chosen.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderInfoPayClickListener extends DebouncingOnClickListener {
    final OrderInfoActvity$$ViewBinder viewBinder;
    final OrderInfoActvity orderInfoActivity;

    OrderInfoPayClickListener(OrderInfoActvity$$ViewBinder orderInfoActvity$$ViewBinder, OrderInfoActvity orderInfoActvity) {
        this.viewBinder = orderInfoActvity$$ViewBinder;
        this.orderInfoActivity = orderInfoActvity;
    }

    public void doClick(View view) {
        this.orderInfoActivity.onClick(view);
    }
}
