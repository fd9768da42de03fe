/*
 * Shows the other party's name, avatar and follow state on the end-of-call screen once the target
 * user loads. The reply's success code is overridden to 1.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.utils.AppUtil;

class VideoLineEndTargetUserCallback extends BaseResultCallback<BaseResult<TargetUserBean>> {

    final VideoLineEndActivity activity;

    VideoLineEndTargetUserCallback(VideoLineEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<TargetUserBean> result) {
        activity.targetUser = result.getData();
        // With no data, targetUser stays null and the views keep their previous content.
        if (activity.targetUser == null) {
            return;
        }
        activity.targetNameText.setText(activity.targetUser.getUser_nickname());
        AppUtil.loadImage(activity.targetUser.getAvatar(),
                activity.headImage);
        // Only the exact string "1" counts as followed. Null or any other value shows not
        // followed.
        activity.setFollowText("1".equals(activity.targetUser.getAttention()));
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
