/*
 * Stores the parsed order on OrderInfoActvity and then fills the screen from it; the assignment
 * comes first so activity.order is already set when fillOrderInfo runs.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.OrderBean;

class OrderInfoCallback extends BaseResultCallback<BaseResult<OrderBean>> {
    final OrderInfoActvity activity;
    OrderInfoCallback(OrderInfoActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<OrderBean> orderBeanBaseResult) {
        activity.order = orderBeanBaseResult.getData();
        activity.fillOrderInfo(activity.order);
    }
}
