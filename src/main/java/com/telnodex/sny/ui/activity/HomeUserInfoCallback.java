/*
 * Saves the parsed user data into the UserManager singleton.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.model.UserBean;

class HomeUserInfoCallback extends BaseResultCallback<BaseResult<UserBean>> {
    final HomeTabActivity activity;

    HomeUserInfoCallback(HomeTabActivity homeTabActivity) {
        this.activity = homeTabActivity;
    }

    @Override
    public void onParseSuccess(BaseResult<UserBean> baseResult) {
        UserManager.getInstance().setUser((UserBean) baseResult.getData());
    }

    /**
     * Returns 1 as the code the base class compares against to decide that this response
     * succeeded.
     */
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
