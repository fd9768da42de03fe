/*
 * Sends debounced clicks on a bound view of the order detail screen to the activity's onClick,
 * which chooses the action from the view it receives.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderInfoCancelClickListener extends DebouncingOnClickListener {
    final OrderInfoActvity$$ViewBinder viewBinder;
    final OrderInfoActvity orderInfoActivity;

    OrderInfoCancelClickListener(OrderInfoActvity$$ViewBinder orderInfoActvity$$ViewBinder, OrderInfoActvity orderInfoActvity) {
        this.viewBinder = orderInfoActvity$$ViewBinder;
        this.orderInfoActivity = orderInfoActvity;
    }

    public void doClick(View view) {
        this.orderInfoActivity.onClick(view);
    }
}
