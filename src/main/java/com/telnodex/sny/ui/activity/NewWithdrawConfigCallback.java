/*
 * Loads withdrawal settings. The parsed config is kept on the activity and its coin and tax rate
 * are copied into beanRate and feeRate. Only after all three are assigned is loadBalance called.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.ConfigBean;

class NewWithdrawConfigCallback extends BaseResultCallback<BaseResult<ConfigBean>> {

    final NewWithdrawActivity activity;

    NewWithdrawConfigCallback(NewWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<ConfigBean> result) {
        activity.config = result.getData();
        activity.beanRate = activity.config.getCoin();
        activity.feeRate = activity.config.getTax_rate();
        activity.loadBalance();
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
