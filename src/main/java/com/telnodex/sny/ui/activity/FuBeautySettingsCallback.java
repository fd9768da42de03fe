/*
 * Applies beauty settings fetched from the server to FUBeautyActivity: on a parsed success, the
 * JSON text in the result's content field becomes BeautyParams, is pushed into the beauty control
 * view and is logged.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.BeautySetBean;
import com.telnodex.sny.base.GsonUtil;
import com.telnodex.sny.utils.StringUtils;
import com.faceunity.BeautyParams;

class FuBeautySettingsCallback extends BaseResultCallback<BaseResult<BeautySetBean>> {
    final FUBeautyActivity activity;

    FuBeautySettingsCallback(FUBeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<BeautySetBean> result) {
        // Nothing is applied while the renderer is still null or content is empty, so no parse of
        // an empty string is tried; a null data object would throw here.
        if (activity.furenderer != null && StringUtils.isNotEmpty(result.getData().content)) {
            BeautyParams params = GsonUtil.fromJson(result.getData().content, BeautyParams.class);
            activity.beautyControlView.updateSettings(params);
            activity.logDebug(result.getData().content);
        }
    }
}
