/*
 * First step of a two-request chain. Once the save returns an id, it calls
 * ServerApi.updateRewardImg with the user, token, selected image and that id, and
 * InviteGenerateCallback finishes the flow.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.BeanId;

class InviteFriendSaveCallback extends BaseResultCallback<BaseResult<BeanId>> {
    final InviteFriendEditActivity activity;

    InviteFriendSaveCallback(InviteFriendEditActivity inviteFriendEditActivity) {
        this.activity = inviteFriendEditActivity;
    }

    @Override
    public void onParseSuccess(BaseResult<BeanId> result) {
        // The returned id is a string and is parsed to an int, e.g. "42" becomes 42.
        ServerApi.updateRewardImg(this, this.activity.userId, this.activity.userToken, this.activity.selectedImageId, Integer.parseInt(result.getData().getId()), new InviteGenerateCallback(this));
    }
}
