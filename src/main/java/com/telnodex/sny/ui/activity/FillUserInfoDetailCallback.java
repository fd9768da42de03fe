/*
 * Prefills the profile form in FillUserInfoActivity from the user's stored details.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UserPerfectInfoBean;
import com.telnodex.sny.utils.AppUtil;

class FillUserInfoDetailCallback extends BaseResultCallback<BaseResult<UserPerfectInfoBean>> {
  final FillUserInfoActivity activity;

  FillUserInfoDetailCallback(FillUserInfoActivity paramFillUserInfoActivity) {
    this.activity = paramFillUserInfoActivity;
  }

  @Override
  public void onParseSuccess(BaseResult<UserPerfectInfoBean> paramBaseResult) {
    // A null result or missing data leaves the form as it is, with no avatar and no name set.
    if (paramBaseResult != null && paramBaseResult.getData() != null) {
      // Storing the URL on the activity lets the form resubmit the existing avatar when no new one
      // is uploaded.
      this.activity.avatarUrl = paramBaseResult.getData().avatar;
      AppUtil.loadImage(this.activity.avatarUrl, this.activity.circ_icon);
      this.activity.et_name.setText(paramBaseResult.getData().user_nickname);
    }
  }
}
