/*
 * Turns a parsed list of ImageBean items into absolute image URLs through AppUtil.toAbsoluteUrl
 * and passes them to the fragment's header view as banner data.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.ImageBean;
import com.telnodex.sny.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

class RecommendBannerCallback extends BaseResultCallback<BaseResult<List<ImageBean>>> {
    final RecommendFragment fragment;

    RecommendBannerCallback(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParseSuccess(BaseResult<List<ImageBean>> stringBaseResult) {

        List<ImageBean> imageBeans = stringBaseResult.getData();
        List<String> urls = new ArrayList<>();
        // The URLs keep the order of the returned items, and an empty data list produces an empty
        // URL list that is still passed on.
        for (ImageBean imageBean : imageBeans) {
            urls.add(AppUtil.toAbsoluteUrl(imageBean.getImage()));
        }
        // When the header view is null the URLs built above are discarded.
        if (fragment.recommendHeadView != null)
            fragment.recommendHeadView.updateBannerData(urls);
    }

    /**
     * Reports 1 as the success code for this request, overriding whatever value BaseResultCallback
     * would otherwise return.
     */
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
