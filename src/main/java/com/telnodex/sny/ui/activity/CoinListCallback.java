/*
 * Receives the coin list as a list of strings for AddServiceActivity, keeps it on the activity and
 * builds the video and voice price pickers from it.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.dialog.PickerViewCoin;

import java.util.List;

class CoinListCallback extends BaseResultCallback<BaseResult<List<String>>> {
    final AddServiceActivity activity;

    CoinListCallback(AddServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<String>> baseResult) {
        this.activity.skillNames = baseResult.getData();
        // Both pickers are built from the list stored on the line above, so that assignment must
        // come first.
        this.activity.videoPricePicker = new PickerViewCoin(this.activity, this.activity.skillNames);
        this.activity.voicePricePicker = new PickerViewCoin(this.activity, this.activity.skillNames);
    }
}
