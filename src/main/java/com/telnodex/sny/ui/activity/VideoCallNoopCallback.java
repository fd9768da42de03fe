/*
 * Accepts a VideoCallActivity request's reply without acting on it, treating code 1 as success.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class VideoCallNoopCallback extends BaseResultCallback<BaseResult> {
  final VideoCallActivity activity;

  VideoCallNoopCallback(VideoCallActivity paramVideoCallActivity) {
    this.activity = paramVideoCallActivity;
  }

  @Override
  public int getSuccessCode() {
    return 1;
  }

  /**
   * A successful reply leaves the call screen unchanged.
   */
  @Override
  public void onParseSuccess(BaseResult paramBaseResult) {}
}
