/*
 * Handles a phone-binding server reply that needs no follow-up on success. It treats code 1 as
 * success and tells the base callback to show errors.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class BindPhoneDefaultCallback extends BaseResultCallback<BaseResult> {
    final BindPhoneActivity activity;

    BindPhoneDefaultCallback(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public boolean needShowError() {
        return true;
    }

    @Override
    public void onParseSuccess(BaseResult baseResult) {
    }
}
