/*
 * Fills the image library of InviteFriendEditActivity from a successful response. When the list
 * has entries, the first image is shown in the main preview and its id is recorded as the selected
 * image.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.RewardImgBean;
import com.telnodex.sny.utils.AppUtil;

import java.util.List;

class RewardImageListCallback extends BaseResultCallback<BaseResult<List<RewardImgBean>>> {
    final InviteFriendEditActivity activity;

    RewardImageListCallback(InviteFriendEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<RewardImgBean>> body) {
        List<RewardImgBean> data = body.getData();
        activity.imageLibAdapter.setNewData(data);
        // With an empty list the adapter is emptied, but the preview and selectedImageId keep
        // their earlier values.
        if (data.size() > 0) {
            AppUtil.loadImage(data.get(0).img, activity.qmui_iv_image);
            activity.selectedImageId = data.get(0).id;
        }
    }
}
