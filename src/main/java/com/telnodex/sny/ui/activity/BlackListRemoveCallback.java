/*
 * After a user is removed from the blacklist, reloads the list from the first page.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class BlackListRemoveCallback extends BaseResultCallback<BaseResult> {
  final BlackListActivity activity;

  BlackListRemoveCallback(BlackListActivity paramBlackListActivity) {
    this.activity = paramBlackListActivity;
  }

  @Override
  public int getSuccessCode() {
    return 1;
  }

  @Override
  public void onParseSuccess(BaseResult paramBaseResult) {
    this.activity.hideLoading();
    // Resetting to 1 before loadBlackList makes BlackListCallback replace the adapter data instead
    // of appending to the old list.
    this.activity.pageIndex = 1;
    this.activity.loadBlackList();
  }
}
