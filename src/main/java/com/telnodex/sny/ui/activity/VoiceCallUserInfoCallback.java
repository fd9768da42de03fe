/*
 * Fills the voice call screen with the other user's profile once the server answers with result
 * code 1. It sets the avatar, the nickname, the chat data's target user, the call view if one
 * exists, and the follow button's text and background.
 */
package com.telnodex.sny.ui.activity;

import android.support.v4.content.ContextCompat;

import com.telnodex.sny.R;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.utils.AppUtil;

class VoiceCallUserInfoCallback extends BaseResultCallback<BaseResult<TargetUserBean>> {
    final VoiceCallActivity voiceCallActivity;

    VoiceCallUserInfoCallback(VoiceCallActivity voiceCallActivity) {
        this.voiceCallActivity = voiceCallActivity;
    }

    public void onParseSuccess(BaseResult<TargetUserBean> baseResult) {
        TargetUserBean data = baseResult.getData();
        // The avatar is loaded only when its path is not empty, after it is turned into an
        // absolute URL; otherwise the image view keeps what it had.
        if (StringUtils.isNotEmpty(data.getAvatar())) {
            AppUtil.loadImage(AppUtil.toAbsoluteUrl(data.getAvatar()), this.voiceCallActivity.smallHeadImage);
        }
        this.voiceCallActivity.targetNameView.setText(data.getUser_nickname());
        this.voiceCallActivity.getChatData().setTargetUser(data);
        // callView is updated only when it has been set.
        if (this.voiceCallActivity.callView != null) {
            this.voiceCallActivity.callView.updateUserInfo(data);
        }
        // Only the string "1" counts as followed; any other value, null included, shows the follow
        // state, and the return keeps the two branches apart.
        if ("1".equals(data.getAttention())) {
            this.voiceCallActivity.loveView.setText("已关注");
            this.voiceCallActivity.loveView.setBackground(ContextCompat.getDrawable(this.voiceCallActivity, R.drawable.bg_r30_d8d8d8));
            return;
        }
        this.voiceCallActivity.loveView.setText("关注");
        this.voiceCallActivity.loveView.setBackground(ContextCompat.getDrawable(this.voiceCallActivity, R.drawable.bg_r30_fe772d));
    }

    public int getSuccessCode() {
        return 1;
    }
}
