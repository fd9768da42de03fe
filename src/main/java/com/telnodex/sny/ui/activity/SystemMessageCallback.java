/*
 * Delivers the system message list to SystemMessageActivity, treating server code 1 as success. On
 * success it hides the loading view, replaces the list and stops the refresh. On a failed request
 * it only ends the refresh after the base handling.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.BaseResultList;
import com.telnodex.sny.model.SysMessageBean;

import okhttp3.Call;
import okhttp3.Response;

class SystemMessageCallback extends BaseResultCallback<BaseResultList<SysMessageBean>> {
    final SystemMessageActivity activity;

    SystemMessageCallback(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResultList<SysMessageBean> baseResultList) {
        this.activity.hideLoading();
        this.activity.messageAdapter.setNewData(baseResultList.getList());
        // The empty view shows only when the returned list is empty.
        this.activity.messageAdapter.isUseEmpty(baseResultList.getList().isEmpty());
        this.activity.refreshLayout.finishRefresh();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        this.activity.refreshLayout.finishRefresh();
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
