/*
 * Second step of the invite chain. After the reward image update succeeds, it shows a success
 * toast and closes the editing activity held by the parent save callback.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.utils.AppUtil;

class InviteGenerateCallback extends BaseResultCallback<BaseResult> {
    final InviteFriendSaveCallback parent;

    InviteGenerateCallback(InviteFriendSaveCallback inviteFriendSaveCallback) {
        this.parent = inviteFriendSaveCallback;
    }

    @Override
    public void onParseSuccess(BaseResult result) {
        AppUtil.showToast(this.parent.activity.getContext(), "生成成功");
        this.parent.activity.finish();
    }
}
