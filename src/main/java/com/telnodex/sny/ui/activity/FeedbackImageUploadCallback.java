/*
 * After a feedback image upload succeeds, it hands the returned image reference to the feedback
 * screen and clears the picture picker's cache directory.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UpImageBean;
import com.luck.picture.lib.tools.PictureFileUtils;

class FeedbackImageUploadCallback extends BaseResultCallback<BaseResult<UpImageBean>> {
    final FeedBackActivity activity;

    FeedbackImageUploadCallback(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override
    public void onParseSuccess(BaseResult<UpImageBean> baseResult) {
        this.activity.addImage(baseResult.getData().getImg());
        // This callback clears the cache only on the success path.
        PictureFileUtils.deleteCacheDirFile(this.activity.getContext());
    }
}
