/*
 * On a successful price response, stores the price in PersonVideoMoreActivity's extra field, then
 * shows the payment confirmation for that same price.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.PriceBean;

class PriceCallback extends BaseResultCallback<BaseResult<PriceBean>> {

    final PersonVideoMoreActivity activity;

    PriceCallback(PersonVideoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<PriceBean> result) {
        activity.extra = result.getData().getPrice();
        activity.showPayConfirm(activity.extra);
    }
}
