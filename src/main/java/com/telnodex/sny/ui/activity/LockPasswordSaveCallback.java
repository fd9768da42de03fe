/*
 * Keeps the password given at construction. Only after the server accepts the save does it store
 * that password through UserManager and then close the lock screen.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.base.session.UserManager;

class LockPasswordSaveCallback extends BaseResultCallback<BaseResult> {

    final LockActivity activity;
    final String password;

    LockPasswordSaveCallback(LockActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onParseSuccess(BaseResult result) {
        UserManager.getInstance().setLockPassword(password);
        activity.finish();
    }
}
