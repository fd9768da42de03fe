/*
 * Confirm-dialog listener that, on submit, asks OfflineOrderListFragment to finish the bound
 * order, passing its id and the list position captured when the listener was built. Cancelling
 * does nothing.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.model.OrderBean;

class OfflineOrderConfirmListener implements DialogConfirm.OnConfirmListener {
    final OfflineOrderListFragment fragment;
    final OrderBean order;
    final int position;

    @Override
    public void onSubmit() {
        fragment.finishOrder(order.getId(), position);
    }

    @Override
    public void onCancel() {

    }

    OfflineOrderConfirmListener(OfflineOrderListFragment offlineorderlistfragment, OrderBean orderbean, int i) {
        fragment = offlineorderlistfragment;
        order = orderbean;
        position = i;
    }
}
