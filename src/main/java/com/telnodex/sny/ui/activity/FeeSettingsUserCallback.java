/*
 * Loads the user profile into FeeSettingsActivity.user and shows its custom video and voice
 * charges in the two fee labels, each as the coin amount followed by the same per-minute unit
 * suffix.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UserBean;

class FeeSettingsUserCallback extends BaseResultCallback<BaseResult<UserBean>> {
    final FeeSettingsActivity activity;

    FeeSettingsUserCallback(FeeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<UserBean> body) {
        // The data is used without a null check, so this path expects the response to carry a
        // user.
        activity.user = body.getData();
        // For example, a video charge of 20 is shown as "20" followed by the unit suffix.
        activity.videoFeeText.setText(activity.user.getCustom_video_charging_coin() + "闪豆/分钟");
        activity.voiceFeeText.setText(activity.user.getCustom_voice_charging_coin() + "闪豆/分钟");
    }

    // this endpoint reports success with code 1
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
