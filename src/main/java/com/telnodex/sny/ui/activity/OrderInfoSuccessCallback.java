/*
 * On a parsed success, posts a new SimpleEvent through EventBusUtil, so every subscriber to that
 * event type is notified.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.SimpleEvent;

class OrderInfoSuccessCallback extends BaseResultCallback<BaseResult> {

    OrderInfoSuccessCallback(OrderInfoActvity outerActivity) {
        this.outerActivity=outerActivity;
    }
    final OrderInfoActvity outerActivity;
    @Override
    public void onParseSuccess(BaseResult result) {
        EventBusUtil.post(new SimpleEvent());
    }
}
