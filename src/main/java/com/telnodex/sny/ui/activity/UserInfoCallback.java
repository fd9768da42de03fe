/*
 * Handles a user profile response for EditInfoActivity: stores the user on the activity, hands it
 * to the UserManager singleton, then shows that user's avatar.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UserBean;

class UserInfoCallback extends BaseResultCallback<BaseResult<UserBean>> {
    final EditInfoActivity activity;

    UserInfoCallback(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<UserBean> result) {

        activity.currentUser = result.getData();
        UserManager.getInstance().setUser(activity.currentUser);
        activity.showAvatar(activity.currentUser);
    }

    /**
     * This callback supplies 1 as its success code to BaseResultCallback.
     */
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
