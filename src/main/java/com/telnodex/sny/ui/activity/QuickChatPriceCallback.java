/*
 * Shows the per-minute quick-chat prices from the server: the voice and video coin amounts go into
 * their text views with the "闪豆/分钟" suffix, so a voice value of 20 reads "20闪豆/分钟".
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.QuickChatPrice;

class QuickChatPriceCallback extends BaseResultCallback<BaseResult<QuickChatPrice>> {
    final QuickChatActivity activity;

    QuickChatPriceCallback(QuickChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<QuickChatPrice> response) {
        activity.tv_voice_price.setText(response.getData().chat_voice_coin + "闪豆/分钟");
        activity.tv_video_price.setText(response.getData().chat_video_coin + "闪豆/分钟");
    }
}
