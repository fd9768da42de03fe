/*
 * Handles the splash screen's config request. On success the config is stored and the activity is
 * told to continue; on a network error the task state is reset and the activity's timer is started
 * again.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.ConfigBean;

import okhttp3.Call;
import okhttp3.Response;

class SplashConfigCallback extends BaseResultCallback<BaseResult<ConfigBean>> {
    final SplashActivity activity;

    SplashConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseError(BaseResult<ConfigBean> baseResult) {
        super.onParseError(baseResult);
        activity.logDebug("\u767b\u5f55\u5931\u6548");
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // taskRunState 0 marks the config task as not done before the timer restarts; a successful
        // parse sets it to 1.
        activity.taskRunState = 0;
        activity.startTimer();
    }

    @Override
    public void onParseSuccess(BaseResult<ConfigBean> baseResult) {
        // The config data is saved before the activity is notified and before taskRunState becomes
        // 1.
        ConfigBean.saveInitData(baseResult.getData());
        activity.notifyActivityStarted();
        activity.taskRunState = 1;
    }
}
