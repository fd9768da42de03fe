/*
 * Handles the server reply to a short-video upload: on a parsed success it shows a toast, posts a
 * DefaultEvent on the event bus and closes PushShortVideoActivity, and it reports 1 as its success
 * code.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.event.DefaultEvent;
import com.telnodex.sny.event.EventBusUtil;

class PushVideoCallback extends BaseResultCallback<BaseResult> {

    final PushShortVideoActivity pushActivity;

    PushVideoCallback(PushShortVideoActivity activity) {
        pushActivity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult result) {
        pushActivity.showToast("上传成功");
        EventBusUtil.post(new DefaultEvent());
        pushActivity.finish();
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

}
