/*
 * Forwards debounced clicks from a view bound on the order detail screen to the activity's
 * onClick, where the clicked view picks the handling.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderInfoClickListener extends DebouncingOnClickListener {
    final OrderInfoActvity$$ViewBinder viewBinder;
    final OrderInfoActvity orderInfoActivity;

    OrderInfoClickListener(OrderInfoActvity$$ViewBinder orderInfoActvity$$ViewBinder, OrderInfoActvity orderInfoActvity) {
        this.viewBinder = orderInfoActvity$$ViewBinder;
        this.orderInfoActivity = orderInfoActvity;
    }

    public void doClick(View view) {
        this.orderInfoActivity.onClick(view);
    }
}
