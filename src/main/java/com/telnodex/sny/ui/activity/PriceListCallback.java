/*
 * Turns the server's integer price list into picker labels and builds the price picker from them.
 * Each value is divided by 10000 with integer division, so 35000 becomes "3" and 9999 becomes "0".
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.dialog.PickerViewPrice;

import java.util.List;

class PriceListCallback extends BaseResultCallback<BaseResult<List<Integer>>> {
    final EditServiceInfoActivity activity;

    PriceListCallback(EditServiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<Integer>> result) {
        for (int i : result.getData()) {
            // Labels are appended to the activity's imageUrls list, so each successful call adds
            // to entries already there.
            activity.imageUrls.add(i / 10000 + "");
        }
        // With no prices, pricePicker keeps whatever value it had before.
        if (activity.imageUrls.size() > 0) {
            activity.pricePicker = new PickerViewPrice(activity, activity.imageUrls);
        }

    }
}
