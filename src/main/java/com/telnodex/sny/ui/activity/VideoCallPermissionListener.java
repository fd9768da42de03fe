package com.telnodex.sny.ui.activity;

import com.permission.AuthPermissionListener;

class VideoCallPermissionListener implements AuthPermissionListener {
    final VideoCallActivity activity;

    VideoCallPermissionListener(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    /**
     * Refusing the overlay permission ("悬浮窗") shows a toast and the ongoing-call notification.
     * Granting it does nothing here.
     */
    @Override
    public void onFail() {
        this.activity.showToast("悬浮窗权限被拒绝");
        this.activity.showCallNotification();
    }

    @Override
    public void onSuccess() {
    }
}
