package com.telnodex.sny.dialog;

import android.util.Log;

import com.umeng.message.IUmengCallback;

/**
 * Outcome of turning the push agent on or off from the push switch; only logged.
 */
class PushCallback implements IUmengCallback {
    final HomeSettingsDialog owner;

    PushCallback(HomeSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        Log.i("HomeSettingsDialog", "push agent switched");
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        Log.e("HomeSettingsDialog", "push agent switch failed: " + errorCode + " " + errorMessage);
    }
}
