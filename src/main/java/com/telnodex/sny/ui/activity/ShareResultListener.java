/*
 * UMeng share listener for ShareActivity. A successful share shows a tip and closes the activity.
 * Errors and cancels only show a tip and leave it open, and onStart does nothing.
 */
package com.telnodex.sny.ui.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {

    ShareResultListener(ShareActivity activity) {
        this.activity=activity;
    }
    final ShareActivity activity;
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        activity.showTip("分享成功");
        activity.finish();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        activity.showTip("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        activity.showTip("分享取消");
    }
}
