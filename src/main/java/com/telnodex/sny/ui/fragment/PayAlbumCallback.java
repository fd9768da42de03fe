/*
 * Checks a payment result for PersonalVideoFragment. When the status is "1", it shows a
 * payment-complete toast and reloads album data for payType "1", or video data otherwise.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.PayAlbumBean;

class PayAlbumCallback extends BaseResultCallback<BaseResult<PayAlbumBean>> {
    final PersonalVideoFragment fragment;
    final String payType;

    PayAlbumCallback(PersonalVideoFragment fragment, String payType) {
        this.fragment = fragment;
        this.payType = payType;
    }

    @Override
    public void onParseSuccess(BaseResult<PayAlbumBean> response) {
        // Because the constant comes first in equals, a null status or payType counts as not "1"
        // instead of throwing.
        if ("1".equals(response.getData().getStatus())) {
            fragment.showToastMsg(fragment.getContext(), "支付完成");
            if ("1".equals(payType)) {
                fragment.requestTargetHeAlbumData();
            } else {
                fragment.requestTargetHeVideoData();
            }
        }

    }
}
