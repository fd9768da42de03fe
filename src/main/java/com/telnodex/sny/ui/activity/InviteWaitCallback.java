/*
 * On a successful invite, shows the "invite succeeded" tip, opens the order-info screen for the id
 * in the response, and finishes InviteWaitActivity after 1000 ms.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.model.BeanId;

class InviteWaitCallback extends BaseResultCallback<BaseResult<BeanId>> {
    final InviteWaitActivity activity;

    InviteWaitCallback(InviteWaitActivity inviteWaitActivity) {
        this.activity = inviteWaitActivity;
    }

    @Override
    public void onParseSuccess(BaseResult<BeanId> baseResult) {
        this.activity.showTip("邀约成功");
        // The order id comes from the response's BeanId data.
        ActivityLauncher.openOrderInfo(this.activity.getContext(), ((BeanId) baseResult.getData()).getId());
        new DelayRunner().runDelayed(() -> this.activity.finish(), 1000L);
    }
}
