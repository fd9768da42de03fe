/*
 * Reacts to the floating window permission request. A grant does nothing, while a refusal shows a
 * toast and falls back to a call notification.
 */
package com.telnodex.sny.ui.activity;

import com.permission.AuthPermissionListener;

class VoiceCallFloatPermissionListener implements AuthPermissionListener {

    final VoiceCallActivity activity;

    VoiceCallFloatPermissionListener(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail() {
        activity.showToast("悬浮窗权限被拒绝");
        activity.showCallNotification();
    }
}
