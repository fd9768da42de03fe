/*
 * Does the same as OrderListAllPostCallback: a success posts a new SimpleEvent through
 * EventBusUtil, and the response body is ignored.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.SimpleEvent;

class OrderListAllRefreshCallback extends BaseResultCallback<BaseResult> {

    final OrderListAllFragment fragment;


    @Override
    public void onParseSuccess(BaseResult baseresult) {

        EventBusUtil.post(new SimpleEvent());
    }

    OrderListAllRefreshCallback(OrderListAllFragment orderlistallfragment) {
        fragment = orderlistallfragment;
    }
}
