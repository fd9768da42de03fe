/*
 * Wraps an OkGo string request with a loading indicator on a Prompt: onBefore shows it with the
 * getLoading() text, and onAfter hides it. The response string is ignored unless a subclass
 * overrides onSuccess.
 */
package com.telnodex.sny.base.callback;

import android.text.TextUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public class PromptStringCallback extends StringCallback {
    Prompt prompt;

    public PromptStringCallback() {
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {

    }

    public PromptStringCallback(Prompt prompt) {
        this.prompt = prompt;
    }

    public String getLoading() {
        return "加载中...";
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        // An empty or null getLoading() skips showing the indicator, but onAfter still calls
        // hideLoading whenever a prompt is set.
        if (prompt != null && !TextUtils.isEmpty(getLoading())) {
            prompt.showLoading(getLoading());
        }
    }

    @Override
    public void onAfter(String s, Exception e) {
        super.onAfter(s, e);

        if (prompt != null) {
            prompt.hideLoading();
        }
    }
}
