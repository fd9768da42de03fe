/*
 * On a successful income response, copies its income value into AddServiceActivity's
 * pendingPriceType; a response without data leaves the field as it was.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.InComeBean;

class IncomeCallback extends BaseResultCallback<BaseResult<InComeBean>> {
    final AddServiceActivity activity;

    IncomeCallback(AddServiceActivity activity) {
        this.activity = activity;
    }

    @Override public void onParseSuccess(BaseResult<InComeBean> result) {
        if (result.getData() != null) {
            activity.pendingPriceType = result.getData().income;
        }
    }
}
