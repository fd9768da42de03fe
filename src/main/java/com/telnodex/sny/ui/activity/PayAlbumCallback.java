package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.PayAlbumBean;

class PayAlbumCallback extends BaseResultCallback<BaseResult<PayAlbumBean>> {
    final PersonVideoMoreActivity activity;

    PayAlbumCallback(PersonVideoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<PayAlbumBean> model) {
        String status = model.getData().getStatus();
        PayAlbumBean data = model.getData();
        // Only status "1" counts as paid, and other statuses do nothing. Type 2 (videos) goes to the
        // video path and type 1 (albums) to the album path. Any other type only toasts.
        if ("1".equals(status)) {
            activity.showToast("支付完成");
            if (activity.type == 2) {
                activity.updateVideoAfterPay(data);
            } else if (activity.type == 1) {
                activity.updateAlbumAfterPay(data);
            }
        }
    }
}
