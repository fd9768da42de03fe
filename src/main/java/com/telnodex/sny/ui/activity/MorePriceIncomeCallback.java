/*
 * On success, stores the returned income in MorePriceActivity.selectedPrice and shows it in
 * tv_income; a null data payload leaves both unchanged.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.InComeBean;

class MorePriceIncomeCallback extends BaseResultCallback<BaseResult<InComeBean>> {

    final MorePriceActivity activity;

    MorePriceIncomeCallback(MorePriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<InComeBean> m) {
        InComeBean inComeBean = m.getData();
        if (inComeBean != null) {
            // selectedPrice is reused here to hold the cumulative income figure.
            activity.selectedPrice = inComeBean.income;
            activity.tv_income.setText("截止到目前，您累计收益为" + activity.selectedPrice + "闪豆");
        }
    }
}
