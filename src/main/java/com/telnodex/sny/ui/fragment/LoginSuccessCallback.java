/*
 * Finishes a login request: on success it saves the returned user through LogoutHelper, then opens
 * the home tab from the login fragment's context.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.LogoutHelper;
import com.telnodex.sny.model.UserBean;

class LoginSuccessCallback extends BaseResultCallback<BaseResult<UserBean>> {
    final LoginFragment fragment;

    LoginSuccessCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSuccessCode() {
        // Overrides the base success code with 1 for this request. needShowError returns true to
        // ask the base to show errors.
        return 1;
    }

    @Override
    public boolean needShowError() {
        return true;
    }

    @Override
    public void onParseSuccess(BaseResult<UserBean> response) {
        LogoutHelper.saveUserAndNotify(response.getData());
        ActivityLauncher.openHomeTab(fragment.getContext());
    }
}
