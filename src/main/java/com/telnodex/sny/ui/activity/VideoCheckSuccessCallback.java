/*
 * Loads the checked video's cover image into VideoCheckSuccessActivity. It reads the same bean
 * type as the failure screen but uses only the cover URL.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.VedioCheckFailBean;
import com.telnodex.sny.utils.AppUtil;

class VideoCheckSuccessCallback extends BaseResultCallback<BaseResult<VedioCheckFailBean>> {
    final VideoCheckSuccessActivity activity;

    VideoCheckSuccessCallback(VideoCheckSuccessActivity videoCheckSuccessActivity) {
        this.activity = videoCheckSuccessActivity;
    }

    @Override
    public void onParseSuccess(BaseResult<VedioCheckFailBean> baseResult) {
        AppUtil.loadImage(((VedioCheckFailBean) baseResult.getData()).getCover_url(), this.activity.iv_video_img);
    }
}
