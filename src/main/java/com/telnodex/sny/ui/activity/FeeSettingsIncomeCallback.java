/*
 * Copies the income value from a successful response into FeeSettingsActivity.selectedPriceIndex.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.InComeBean;

class FeeSettingsIncomeCallback extends BaseResultCallback<BaseResult<InComeBean>> {
    final FeeSettingsActivity activity;

    FeeSettingsIncomeCallback(FeeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<InComeBean> body) {
        // With no data in the response the previous index stays as it was, instead of being
        // overwritten.
        if (body.getData() != null) {
            activity.selectedPriceIndex = body.getData().income;
        }
    }

}
