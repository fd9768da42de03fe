package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

/**
 * The switch already shows the new value, so success needs nothing more; failures are reported
 * by the base callback.
 */
class UpdateSettingCallback extends BaseResultCallback<BaseResult> {
    final HomeSettingsDialog owner;

    UpdateSettingCallback(HomeSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(BaseResult result) {
    }
}
