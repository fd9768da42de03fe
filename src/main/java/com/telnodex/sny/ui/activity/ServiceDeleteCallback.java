/*
 * On a successful delete response, shows a confirmation toast and closes EditServiceInfoActivity.
 * It keeps BaseResultCallback's default success code and default error handling.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class ServiceDeleteCallback extends BaseResultCallback<BaseResult<String>> {
    final EditServiceInfoActivity activity;

    ServiceDeleteCallback(EditServiceInfoActivity a) {
        activity = a;
    }

    @Override
    public void onParseSuccess(BaseResult<String> result) {
        activity.showToast("删除成功");
        activity.finish();
    }
}
