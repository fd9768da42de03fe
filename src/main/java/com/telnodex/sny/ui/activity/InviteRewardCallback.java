/*
 * Fills InviteFriendActivity's reward image adapter from the server list, with a placeholder entry
 * flagged isAdd in front of the fetched images.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.RewardImgBean;

import java.util.List;

class InviteRewardCallback extends BaseResultCallback<BaseResult<List<RewardImgBean>>> {
    final InviteFriendActivity activity;

    InviteRewardCallback(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<RewardImgBean>> result) {
        List<RewardImgBean> list = result.getData();
        RewardImgBean bean = new RewardImgBean();
        bean.isAdd = true;
        // Inserting at 0 shifts every fetched item by one and changes the returned list in place;
        // a null data list would throw here.
        list.add(0,bean);
        activity.imageAdapter.setNewData(list);
        // Above 1 means at least one real reward besides the placeholder; with 3 fetched images
        // the size is 4 and get(1) is the first fetched one.
        if(list.size() > 1){
            activity.showRewardImage(list.get(1));
        }
    }
}
