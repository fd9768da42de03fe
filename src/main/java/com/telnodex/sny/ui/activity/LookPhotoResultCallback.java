/*
 * Handles a successful BaseResult reply for LookPhotoActivity by showing the server message as a
 * toast, then calling toggleHidden on the activity.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class LookPhotoResultCallback extends BaseResultCallback<BaseResult> {
  final LookPhotoActivity activity;

  LookPhotoResultCallback(LookPhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onParseSuccess(BaseResult response) {
    activity.showToast(response.getMsg());
    activity.toggleHidden();
  }
}
