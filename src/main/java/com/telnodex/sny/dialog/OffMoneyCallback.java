package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

import java.util.List;

/**
 * Fills the offline price picker. The server gives coins, the wheel shows them in units of 10000
 * (25000 shows "2"), and the picker multiplies the choice back.
 */
class OffMoneyCallback extends BaseResultCallback<BaseResult<List<Integer>>> {
    final PickerViewOffMoney picker;

    OffMoneyCallback(PickerViewOffMoney picker) {
        this.picker = picker;
    }

    @Override
    public void onParseSuccess(BaseResult<List<Integer>> result) {
        picker.items.clear();
        if (result.getData() != null) {
            for (int coin : result.getData()) {
                picker.items.add(coin / 10000 + "");
            }
        }
        picker.initView();
    }
}
