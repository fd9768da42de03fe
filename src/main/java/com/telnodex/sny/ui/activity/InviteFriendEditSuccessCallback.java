/*
 * Reports a successful invite image generation on the invite editing screen with a toast saying it
 * was generated. It then closes that screen.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.utils.AppUtil;

class InviteFriendEditSuccessCallback extends BaseResultCallback<BaseResult> {
    final InviteFriendEditActivity activity;

    InviteFriendEditSuccessCallback(InviteFriendEditActivity inviteFriendEditActivity) {
        this.activity = inviteFriendEditActivity;
    }

    @Override
    public void onParseSuccess(BaseResult baseResult) {
        AppUtil.showToast(this.activity.getContext(), "生成成功");
        this.activity.finish();
    }
}
