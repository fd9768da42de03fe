/*
 * Finishes turning off the app lock once the server reply parses: the local lock flag is cleared
 * and the stored lock password emptied, then a tip is shown and the settings screen closes.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.base.session.UserManager;

class LockSettingsCloseCallback extends BaseResultCallback<BaseResult> {
    final LockSettingsActivity lockSettingsActivity;

    LockSettingsCloseCallback(LockSettingsActivity lockSettingsActivity) {
        this.lockSettingsActivity = lockSettingsActivity;
    }

    public void onParseSuccess(BaseResult baseResult) {
        UserManager.getInstance().setLockEnabled(false);
        UserManager.getInstance().setLockPassword("");
        this.lockSettingsActivity.showTip("关闭成功");
        this.lockSettingsActivity.finish();
    }
}
