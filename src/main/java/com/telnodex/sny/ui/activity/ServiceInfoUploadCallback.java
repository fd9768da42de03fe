/*
 * Reports the result of saving service info from EditServiceInfoActivity. Both outcomes hide the
 * loading indicator and show a toast, but only success also closes the activity, so after an error
 * the user stays on the form.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

import okhttp3.Call;
import okhttp3.Response;

class ServiceInfoUploadCallback extends BaseResultCallback<BaseResult> {
    final EditServiceInfoActivity activity;

    ServiceInfoUploadCallback(EditServiceInfoActivity a) {
        activity = a;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.hideLoading();
        activity.showToast("上传失败");
    }

    @Override
    public void onParseSuccess(BaseResult result) {
        activity.showToast("上传成功");
        activity.hideLoading();
        activity.finish();
    }
}
