/*
 * Stores the lock value from a parsed response in the UserManager singleton. If the response has
 * no data, it shows the response message as an error tip.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.model.LockBean;

class HomeLockCallback extends BaseResultCallback<BaseResult<LockBean>> {
    final HomeTabActivity activity;

    HomeLockCallback(HomeTabActivity homeTabActivity) {
        this.activity = homeTabActivity;
    }

    @Override
    public void onParseSuccess(BaseResult<LockBean> baseResult) {
        // A null data field means there is no lock value to store, so the server message is shown
        // instead.
        if (baseResult.getData() != null) {
            UserManager.getInstance().setLock(((LockBean) baseResult.getData()).lock);
        } else {
            this.activity.showErrorTip(baseResult.getMsg());
        }
    }
}
