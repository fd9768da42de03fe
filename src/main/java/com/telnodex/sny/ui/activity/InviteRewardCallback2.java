/*
 * Loads the reward list for the invite editing screen. The returned list replaces the adapter's
 * data through setNewData, so earlier items are not kept.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.RewardAbstractBean;

import java.util.List;

class InviteRewardCallback2 extends BaseResultCallback<BaseResult<List<RewardAbstractBean>>> {
    final InviteFriendEditActivity activity;

    InviteRewardCallback2(InviteFriendEditActivity inviteFriendEditActivity) {
        this.activity = inviteFriendEditActivity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<RewardAbstractBean>> baseResult) {
        this.activity.soundBiteAdapter.setNewData(baseResult.getData());
    }
}
