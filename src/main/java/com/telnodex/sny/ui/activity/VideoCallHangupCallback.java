/*
 * Logs a successful hang-up request from VideoCallActivity and leaves every other reply to
 * PromptStringCallback.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.telnodex.sny.base.callback.PromptStringCallback;

import okhttp3.Call;
import okhttp3.Response;

class VideoCallHangupCallback extends PromptStringCallback {
  final VideoCallActivity activity;

  VideoCallHangupCallback(VideoCallActivity paramVideoCallActivity) {
    this.activity = paramVideoCallActivity;
  }

  @Override
  public void onSuccess(String paramString, Call paramCall, Response paramResponse) {
    // Success only writes an error-level log line and does not change the call screen.
    Log.e("VideoCallActivity", "onSuccess: 接通情况结束通话");
  }
}
