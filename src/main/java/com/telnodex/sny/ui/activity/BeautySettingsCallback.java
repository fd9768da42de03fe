/*
 * Applies beauty settings fetched from the server to a video call. A successful response has its
 * JSON content parsed into BeautyParams and pushed to the activity's beauty control view.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.BeautySetBean;
import com.telnodex.sny.base.GsonUtil;
import com.telnodex.sny.utils.StringUtils;
import com.faceunity.BeautyParams;

class BeautySettingsCallback extends BaseResultCallback<BaseResult<BeautySetBean>> {
    final VideoCallActivity activity;

    BeautySettingsCallback(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<BeautySetBean> baseResult) {
        // The update is skipped when the face renderer is absent or the content is empty, so blank
        // settings leave the controls as they are.
        if (this.activity.furenderer != null && StringUtils.isNotEmpty(baseResult.getData().content)) {
            this.activity.beautyControlView.updateSettings(GsonUtil.fromJson(baseResult.getData().content, BeautyParams.class));
        }
    }
}
