/*
 * Verify-code request callback for VerifyCodeActivity that does nothing on success, but has the
 * base callback treat response code 1 as success and show errors.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class VerifyCodeCallback extends BaseResultCallback<BaseResult> {
    final VerifyCodeActivity activity;

    VerifyCodeCallback(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult response) {
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public boolean needShowError() {
        return true;
    }
}
