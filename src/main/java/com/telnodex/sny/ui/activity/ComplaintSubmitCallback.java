/*
 * After a complaint is submitted and the reply parses, shows a tip and then finishes the complaint
 * screen. The reply body is not read.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class ComplaintSubmitCallback extends BaseResultCallback<BaseResult> {

    final ComplaintOrderActivity activity;

    ComplaintSubmitCallback(ComplaintOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult data) {
        activity.showTip("投诉成功");
        activity.finish();
    }
}
