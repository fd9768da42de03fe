/*
 * Appends the skill's price options from the reply to SkillInfoActivity's price list. If the list
 * then has entries, it shows the first entry's name and makes that entry's coin the selected
 * amount.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SkillPriceBean;

import java.util.List;

class SkillPriceCallback extends BaseResultCallback<BaseResult<List<SkillPriceBean>>> {

    final SkillInfoActivity activity;

    SkillPriceCallback(SkillInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<SkillPriceBean>> baseResult) {
        // addAll appends to whatever the list already holds, and getData() must be non-null.
        activity.priceList.addAll(baseResult.getData());
        // With no entries, the price label and selectedCoin keep their earlier values.
        if (activity.priceList.size() > 0) {
            activity.tv_price.setText(activity.priceList.get(0).getName());
            activity.selectedCoin = activity.priceList.get(0).getCoin();
        }
    }
}
