/*
 * Runs when the online prices arrive: it replaces the picker's items and then rebuilds the picker.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

import java.util.List;

/**
 * Fills the online price picker with the server's prices as they are.
 */
class OnMoneyCallback extends BaseResultCallback<BaseResult<List<String>>> {
    final PickerViewOnMoney picker;

    OnMoneyCallback(PickerViewOnMoney picker) {
        this.picker = picker;
    }

    @Override
    public void onParseSuccess(BaseResult<List<String>> result) {
        // Cleared first so a repeated request does not append duplicates; a null data list leaves
        // the picker empty but still rebuilt.
        picker.items.clear();
        if (result.getData() != null) {
            picker.items.addAll(result.getData());
        }
        picker.initView();
    }
}
