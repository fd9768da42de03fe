/*
 * On a successful response, stores the returned string list on the owning dialog. It then builds
 * two PickerViewCoin pickers from that same list instance.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

import java.util.List;

class CoinListCallback extends BaseResultCallback<BaseResult<List<String>>> {
    final HomeSettingsDialog owner;
    
    CoinListCallback(HomeSettingsDialog owner) {
        this.owner = owner;
    }
    
    @Override
    public void onParseSuccess(BaseResult<List<String>> data) {
        owner.tags = data.getData();
        owner.videoFeePicker = new PickerViewCoin(owner.getContext(), owner.tags);
        owner.voiceFeePicker = new PickerViewCoin(owner.getContext(), owner.tags);
    }
}
