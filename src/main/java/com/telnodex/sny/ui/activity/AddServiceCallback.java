/*
 * Handles the server reply that carries a user's charging settings for AddServiceActivity. It
 * writes the voice and video coin rates into the activity's two labels, or closes the activity
 * when the reply cannot be parsed.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UserSetListBean;

class AddServiceCallback extends BaseResultCallback<BaseResult<UserSetListBean>> {

    final AddServiceActivity activity;

    AddServiceCallback(AddServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseError(BaseResult<UserSetListBean> result) {
        super.onParseError(result);
        // This runs after the base handling, so the screen closes instead of staying open without
        // rates.
        activity.finish();
    }

    @Override
    public void onParseSuccess(BaseResult<UserSetListBean> baseResult) {
        UserSetListBean data = baseResult.getData();
        // When there is no data, both labels keep their previous text.
        if (data != null) {
            activity.tv_voice_coin.setText(data.custom_voice_charging_coin + "闪豆/分钟");
            activity.tv_video_coin.setText(data.custom_video_charging_coin + "闪豆/分钟");
        }
    }
}
