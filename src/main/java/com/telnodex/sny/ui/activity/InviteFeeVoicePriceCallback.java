/*
 * After the voice price is saved, shows the chosen price's display text in the voice fee label,
 * then a confirmation toast. The SetPriceBean is captured when the request is made, so the label
 * shows the price that was sent, not whatever is selected when the response arrives.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SetPriceBean;

class InviteFeeVoicePriceCallback extends BaseResultCallback<BaseResult> {
    final FeeSettingsActivity activity;
    final SetPriceBean bean;

    InviteFeeVoicePriceCallback(FeeSettingsActivity activity, SetPriceBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onParseSuccess(BaseResult body) {
        activity.voiceFeeText.setText(bean.displayText);
        activity.showToast("设置成功");
    }

    // this endpoint reports success with code 1
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
