/*
 * Confirm-dialog listener that passes the bound order's id to OrderListAllFragment.cancelOrder
 * when the user submits. Cancelling the dialog does nothing.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.model.OrderBean;

class OrderListAllCancelListener implements DialogConfirm.OnConfirmListener {
    final OrderListAllFragment fragment;
    final OrderBean order;

    @Override
    public void onSubmit() {
        fragment.cancelOrder(order.getId());
    }

    @Override
    public void onCancel() {

    }

    OrderListAllCancelListener(OrderListAllFragment orderlistallfragment, OrderBean orderbean) {
        fragment = orderlistallfragment;
        order = orderbean;
    }
}
