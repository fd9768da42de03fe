/*
 * After a successfully parsed reply to a request made from OrderInfoActvity, posts an empty
 * SimpleEvent on the event bus. The result's content is not read.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.SimpleEvent;

class OrderInfoCallback2 extends BaseResultCallback<BaseResult> {
    final OrderInfoActvity activity;

    OrderInfoCallback2(OrderInfoActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult result) {
        EventBusUtil.post(new SimpleEvent());
    }
}
