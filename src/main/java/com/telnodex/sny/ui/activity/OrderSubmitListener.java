/*
 * Confirm-dialog listener for OrderInfoActvity. Confirming calls confirmCancel with the current
 * order's id and then closes the activity; cancelling does nothing.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.dialog.DialogConfirm;

class OrderSubmitListener implements DialogConfirm.OnConfirmListener {
    final OrderInfoActvity activity;

    OrderSubmitListener(OrderInfoActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        activity.confirmCancel(activity.order.getId());
        activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
