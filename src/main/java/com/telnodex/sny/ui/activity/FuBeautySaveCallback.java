/*
 * On a successful save response, shows a confirmation toast and then finishes FUBeautyActivity.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class FuBeautySaveCallback extends BaseResultCallback<BaseResult> {
    final FUBeautyActivity activity;

    FuBeautySaveCallback(FUBeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult body) {
        // The toast is raised before finish, while the activity is still active.
        activity.showToast("保存成功");
        activity.finish();
    }
}
