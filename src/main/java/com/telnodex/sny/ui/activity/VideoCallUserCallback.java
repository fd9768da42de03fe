/*
 * Fills VideoCallActivity with the other participant's profile: avatar, nickname and follow
 * button. It also stores the profile on the chat data and passes it to the call view when that
 * view exists. Code 1 counts as success.
 */
package com.telnodex.sny.ui.activity;

import android.support.v4.content.ContextCompat;

import com.telnodex.sny.R;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.utils.AppUtil;

class VideoCallUserCallback extends BaseResultCallback<BaseResult<TargetUserBean>> {
  final VideoCallActivity activity;

  VideoCallUserCallback(VideoCallActivity paramVideoCallActivity) {
    this.activity = paramVideoCallActivity;
  }

  @Override
  public int getSuccessCode() {
    return 1;
  }

  @Override
  public void onParseSuccess(BaseResult<TargetUserBean> paramBaseResult) {
    TargetUserBean targetUser = paramBaseResult.getData();
    // An empty avatar path skips loading; a non-empty one is first turned into an absolute URL.
    if (StringUtils.isNotEmpty(targetUser.getAvatar()))
      AppUtil.loadImage(AppUtil.toAbsoluteUrl(targetUser.getAvatar()), this.activity.headImage);
    this.activity.targetNameView.setText(targetUser.getUser_nickname());
    // The profile is stored on the chat data so that later code can read it without another
    // request.
    this.activity.getChatData().setTargetUser(targetUser);
    // callView may not exist yet, so its update is skipped when it is null.
    if (this.activity.callView != null)
      this.activity.callView.updateUserInfo(targetUser);
    // Only the exact string "1" counts as followed; any other value, including null, shows the
    // follow state.
    if ("1".equals(targetUser.getAttention())) {
      this.activity.loveButton.setText("已关注");
      this.activity.loveButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_r30_d8d8d8));
      return;
    }
    this.activity.loveButton.setText("关注");
    this.activity.loveButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_r30_fe772d));
  }
}
