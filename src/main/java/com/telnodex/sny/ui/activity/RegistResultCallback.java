/*
 * Handles a registration precheck reply. Success continues with the activity's submitRegister.
 * Error code 1000 closes the registration screen after the base error handling.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class RegistResultCallback extends BaseResultCallback<BaseResult<String>> {
    final RegistActivity activity;

    RegistResultCallback(RegistActivity registActivity) {
        this.activity = registActivity;
    }

    @Override
    public void onParseError(BaseResult<String> baseResult) {
        super.onParseError(baseResult);
        if (baseResult.getCode() == 1000) {
            this.activity.finish();
        }
    }

    @Override
    public void onParseSuccess(BaseResult<String> baseResult) {
        this.activity.submitRegister();
    }
}
