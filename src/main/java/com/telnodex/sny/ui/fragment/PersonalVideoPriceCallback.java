/*
 * Stores a fetched price on PersonalVideoFragment and opens the matching dialog. priceType 1 sets
 * albumPrice and calls initDialog(1); priceType 2 sets videoPrice and calls initDialog(2).
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.PriceBean;

class PersonalVideoPriceCallback extends BaseResultCallback<BaseResult<PriceBean>> {
    final PersonalVideoFragment fragment;
    final int priceType;

    PersonalVideoPriceCallback(PersonalVideoFragment fragment, int priceType) {
        this.fragment = fragment;
        this.priceType = priceType;
    }

    @Override
    public void onParseSuccess(BaseResult<PriceBean> response) {
        // The price is stored before initDialog so the dialog can read it. Any other priceType
        // ignores the response.
        if (priceType == 1) {
            fragment.albumPrice = response.getData().getPrice();
            fragment.initDialog(1);
        } else if (priceType == 2) {
            fragment.videoPrice = response.getData().getPrice();
            fragment.initDialog(2);
        }
    }
}
