/*
 * Confirm-dialog listener for one offline order: on submit it asks the owning list fragment to
 * cancel that order by its id, and on dismiss it does nothing.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.model.OrderBean;

class OfflineOrderCancelListener implements DialogConfirm.OnConfirmListener {
    final OfflineOrderListFragment fragment;
    final OrderBean order;

    OfflineOrderCancelListener(OfflineOrderListFragment fragment, OrderBean order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void onSubmit() {
        fragment.cancelOrder(order.getId());
    }

    @Override
    public void onCancel() {

    }
}
