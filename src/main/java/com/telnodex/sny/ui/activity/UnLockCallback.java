/*
 * When an unlock request succeeds, opens the verify-code screen with type 3 and the current user's
 * mobile number, taken from UnLockActivity.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.VerifyCodeParamsBean;

class UnLockCallback extends BaseResultCallback<BaseResult> {
    final UnLockActivity activity;

    UnLockCallback(UnLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult result) {
        VerifyCodeParamsBean bean = new VerifyCodeParamsBean();
        bean.type = 3;
        // The mobile is read from currentUser when the reply arrives, so currentUser must be set
        // by then.
        bean.phone = activity.currentUser.getMobile();
        ActivityLauncher.openVerifyCode(this.activity.getContext(), bean);
    }

    @Override
    public boolean needShowError() {
        // Returns true for needShowError and 1 as the success code, in place of the base
        // callback's values.
        return true;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
