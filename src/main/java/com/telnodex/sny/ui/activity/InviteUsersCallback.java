package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.InviteUsersBean;

import okhttp3.Call;
import okhttp3.Response;

class InviteUsersCallback extends BaseResultCallback<BaseResult<InviteUsersBean>> {
    final InviteChooseUserActivity activity;

    InviteUsersCallback(InviteChooseUserActivity a) {
        activity = a;
    }

    @Override
    public void onParseSuccess(BaseResult<InviteUsersBean> result) {
        activity.userAdapter.setInviteType(result.getData().type);
        activity.userAdapter.setFilterText(result.getData().icon);
        activity.userAdapter.setNewData(result.getData().user);
        activity.refreshLayout.finishRefresh();

        activity.startCountDown();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onParseError(BaseResult<InviteUsersBean> result) {
        super.onParseError(result);
        activity.refreshLayout.finishRefresh(false);
    }
}
