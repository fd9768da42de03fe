/*
 * After the video price is saved, shows the chosen price's display text in the video fee label,
 * then a confirmation toast. The SetPriceBean is captured with the request, so the label shows the
 * price that was sent, not the current selection.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SetPriceBean;

class VideoPriceCallback extends BaseResultCallback<BaseResult> {
    final FeeSettingsActivity activity;
    final SetPriceBean bean;

    VideoPriceCallback(FeeSettingsActivity activity, SetPriceBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onParseSuccess(BaseResult body) {
        activity.videoFeeText.setText(bean.displayText);
        activity.showToast("设置成功");
    }

    // this endpoint reports success with code 1
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
