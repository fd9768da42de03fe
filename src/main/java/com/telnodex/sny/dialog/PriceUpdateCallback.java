package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.utils.AppUtil;

/**
 * Confirms a new video or voice price; the label was already changed when it was picked.
 */
class PriceUpdateCallback extends BaseResultCallback<BaseResult> {
    final HomeSettingsDialog owner;

    PriceUpdateCallback(HomeSettingsDialog owner) {
        this.owner = owner;
    }

    // this endpoint reports success with code 1
    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(BaseResult result) {
        AppUtil.showToast(owner.getContext(), "设置成功");
    }
}
