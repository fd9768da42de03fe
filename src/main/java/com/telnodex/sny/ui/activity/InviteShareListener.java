/*
 * Reports share progress in InviteFriendActivity: onStart shows a loading indicator, and success,
 * failure and cancellation each hide it and show a long toast.
 */
package com.telnodex.sny.ui.activity;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class InviteShareListener implements UMShareListener {
    final InviteFriendActivity activity;

    InviteShareListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        activity.showLoading("应用启动中...");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(activity, "分享成功了", Toast.LENGTH_LONG).show();
        activity.hideLoading();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        activity.hideLoading();
        // The message is appended by string concatenation, so a throwable without a message shows
        // the failure text followed by "null".
        Toast.makeText(activity, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        activity.hideLoading();
        Toast.makeText(activity, "分享取消了", Toast.LENGTH_LONG).show();
    }
}
