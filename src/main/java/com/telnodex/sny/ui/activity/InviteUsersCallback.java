/*
 * Loads the invitable users into InviteChooseUserActivity's list and then starts its countdown, so
 * the countdown begins only after a response has parsed successfully.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.InviteUsersBean;

class InviteUsersCallback extends BaseResultCallback<BaseResult<InviteUsersBean>> {
    final InviteChooseUserActivity activity;

    InviteUsersCallback(InviteChooseUserActivity a) {
        activity = a;
        // Done at construction, so refreshLayout is passed to the base callback's failure handling
        // before any response can arrive.
        finishOnFailure(activity.refreshLayout, true);
    }

    @Override
    public void onParseSuccess(BaseResult<InviteUsersBean> result) {
        activity.userAdapter.setInviteType(result.getData().type);
        activity.userAdapter.setFilterText(result.getData().icon);
        activity.userAdapter.setNewData(result.getData().user);
        activity.refreshLayout.finishRefresh();

        activity.startCountDown();
    }
}
