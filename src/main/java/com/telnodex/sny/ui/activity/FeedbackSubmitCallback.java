/*
 * Finishes a feedback submission. Success hides the loading indicator, shows a confirmation toast
 * and closes the screen. A network error keeps the screen open and hides the indicator.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.blankj.utilcode.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class FeedbackSubmitCallback extends BaseResultCallback<BaseResult> {
    final FeedBackActivity activity;

    FeedbackSubmitCallback(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // Base error handling runs first, then the indicator is dismissed so the form can be sent
        // again.
        super.onError(call, response, e);
        this.activity.hideLoading();
    }

    @Override
    public void onParseSuccess(BaseResult baseResult) {
        this.activity.hideLoading();
        ToastUtils.showShort("提交成功");
        this.activity.finish();
    }
}
