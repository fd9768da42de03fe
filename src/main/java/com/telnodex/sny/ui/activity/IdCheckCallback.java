/*
 * On a successful ID-check response (code 1), stores the returned UserBean as the session user
 * through UserManager. It then has IDCheckActivity show that user's auth status.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.model.UserBean;

class IdCheckCallback extends BaseResultCallback<BaseResult<UserBean>> {

    final IDCheckActivity activity;

    IdCheckCallback(IDCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<UserBean> data) {
        UserBean userInfoBean = data.getData();
        UserManager.getInstance().setUser(userInfoBean);
        activity.showAuthStatus(userInfoBean);
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
