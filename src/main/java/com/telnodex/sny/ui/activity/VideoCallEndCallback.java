/*
 * Handles the server's reply to ending a video call. Success does nothing. A parse error shows a
 * call-ended toast, leaves the channel, resets the call state and closes VideoCallActivity.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.chat.CallState;
import com.telnodex.sny.utils.ToastUtil;

class VideoCallEndCallback extends BaseResultCallback<BaseResult> {
  final VideoCallActivity activity;

  VideoCallEndCallback(VideoCallActivity paramVideoCallActivity) {
    this.activity = paramVideoCallActivity;
  }

  @Override
  public int getSuccessCode() {
    return 1;
  }

  @Override
  public void onParseError(BaseResult paramBaseResult) {
    // The base handling runs first, and then the screen is torn down.
    super.onParseError(paramBaseResult);
    ToastUtil.showToast(this.activity.getContext(), "通话已结束", 17);
    this.activity.leaveChannel();
    // The call state is reset before finish so that the state does not stay active after the
    // screen closes.
    this.activity.setCallState(CallState.IDEL);
    this.activity.finish();
  }

  @Override
  public void onParseSuccess(BaseResult paramBaseResult) {}
}
