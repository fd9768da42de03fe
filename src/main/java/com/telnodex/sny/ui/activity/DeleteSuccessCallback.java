/*
 * After a successful delete result, shows a success toast. It then reaches the activity through
 * the listener's dialogHost chain, hides the loading view and reloads user info.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.blankj.utilcode.util.ToastUtils;

class DeleteSuccessCallback extends BaseResultCallback<BaseResult> {

    final MenuItemClickListener dialogHost;

    DeleteSuccessCallback(MenuItemClickListener impressDialog) {
        this.dialogHost = impressDialog;
    }

    @Override
    public void onParseSuccess(BaseResult result) {
        ToastUtils.showShort("删除成功");
        dialogHost.dialogHost.activity.hideLoading();
        dialogHost.dialogHost.activity.loadUserInfo();

    }
}
