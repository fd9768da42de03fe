/*
 * Reacts to the social SDK's authorization callbacks for the account-binding screen; only
 * completion does anything, showing a short toast, while start, error and cancel are empty.
 */
package com.telnodex.sny.ui.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class BindAccountAuthListener implements UMAuthListener {
    final BindAccountActivity activity;

    BindAccountAuthListener(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // The platform, status code and returned map are ignored, so the same toast appears
        // whichever platform completed.
        ToastUtils.showShort("解绑成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }
}
