/*
 * Handles the video upload response. Success posts a DefaultEvent, hides loading, shows a success
 * toast and reloads the user's videos; an error hides loading and shows a failure toast.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.event.DefaultEvent;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.model.UpVideoBean;

import okhttp3.Call;
import okhttp3.Response;

class UploadVideoCallback extends BaseResultCallback<BaseResult<UpVideoBean>> {

    final PersonalVideoFragment fragment;

    UploadVideoCallback(PersonalVideoFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onError(Call call, Response response, Exception e) {
        // super.onError runs first, so the base handling happens before the fragment's loading
        // view is hidden.
        super.onError(call, response, e);
        fragment.hideLoading();
        fragment.showToastMsg(fragment.getContext(), "上传失败");
    }

    @Override
    public void onParseSuccess(BaseResult response) {
        EventBusUtil.post(new DefaultEvent());
        fragment.hideLoading();
        fragment.showToastMsg(fragment.getContext(), "上传成功");
        fragment.requestTargetMyVideoData();

    }
}
