/*
 * Confirm-dialog listener that passes only the bound order's id, with no list position, to
 * OrderListAllFragment.finishOrder on submit. Cancelling does nothing.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.model.OrderBean;

class OrderListAllFinishListener implements DialogConfirm.OnConfirmListener {
    final OrderListAllFragment fragment;
    final OrderBean order;

    @Override
    public void onSubmit() {
        fragment.finishOrder(order.getId());
    }

    @Override
    public void onCancel() {

    }

    OrderListAllFinishListener(OrderListAllFragment orderlistallfragment, OrderBean orderbean) {
        fragment = orderlistallfragment;
        order = orderbean;
    }
}
