/*
 * When the confirm dialog on the order detail screen is accepted, calls confirmFinish with the
 * current order's id and then closes the screen; cancel does nothing.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.dialog.DialogConfirm;

class OrderInfoDeleteConfirmListener implements DialogConfirm.OnConfirmListener {
    final OrderInfoActvity orderInfoActivity;

    OrderInfoDeleteConfirmListener(OrderInfoActvity orderInfoActvity) {
        this.orderInfoActivity = orderInfoActvity;
    }

    public void onCancel() {
    }

    public void onSubmit() {
        this.orderInfoActivity.confirmFinish(this.orderInfoActivity.order.getId());
        this.orderInfoActivity.finish();
    }
}
