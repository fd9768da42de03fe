/*
 * Shows a rejected video's cover image and rejection reason in VideoCheckFailActivity. It also
 * stores the video URL in the activity's videoPath field.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.VedioCheckFailBean;
import com.telnodex.sny.utils.AppUtil;

class VideoCheckFailCallback extends BaseResultCallback<BaseResult<VedioCheckFailBean>> {
    final VideoCheckFailActivity activity;

    VideoCheckFailCallback(VideoCheckFailActivity videoCheckFailActivity) {
        this.activity = videoCheckFailActivity;
    }

    @Override
    public void onParseSuccess(BaseResult<VedioCheckFailBean> baseResult) {
        VedioCheckFailBean vedioCheckFailBean = (VedioCheckFailBean) baseResult.getData();
        AppUtil.loadImage(vedioCheckFailBean.getCover_url(), this.activity.iv_video_img);
        this.activity.tv_fail_reason.setText(vedioCheckFailBean.getContent());
        // videoPath is set only here, on a successful parse. Until then the field keeps its
        // earlier value.
        this.activity.videoPath = vedioCheckFailBean.getVideo_url();
    }
}
