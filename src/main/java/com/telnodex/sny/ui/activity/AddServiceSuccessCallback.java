/*
 * Shows the toast "设置成功" (set successfully) through the activity's context when a response parses
 * as success, which for this callback means the server returned code 1.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.utils.AppUtil;

class AddServiceSuccessCallback extends BaseResultCallback<BaseResult> {

    final AddServiceActivity activity;

    AddServiceSuccessCallback(AddServiceActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onParseSuccess(BaseResult bean) {
          AppUtil.showToast(activity.getContext(),"设置成功");
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
