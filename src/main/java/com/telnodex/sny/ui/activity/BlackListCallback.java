/*
 * Fills the blacklist adapter of BlackListActivity from one page of users, reporting 1 as the
 * success code to the base callback.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.BaseResultList;
import com.telnodex.sny.model.UserBean;

class BlackListCallback extends BaseResultCallback<BaseResultList<UserBean>> {
  final BlackListActivity activity;

  BlackListCallback(BlackListActivity paramBlackListActivity) {
    this.activity = paramBlackListActivity;
  }

  @Override
  public int getSuccessCode() {
    return 1;
  }

  @Override
  public void onParseSuccess(BaseResultList<UserBean> paramBaseResultList) {
    this.activity.hideLoading();
    // A later page is appended; an empty one ends the load-more.
    if (this.activity.pageIndex > 1) {
      this.activity.adapter.addData(paramBaseResultList.getList());
      this.activity.adapter.loadMoreComplete();
      if (paramBaseResultList.getList().isEmpty()) this.activity.adapter.loadMoreEnd();
      return;
    }
    // Page 1 replaces all data, and the empty view is used only when that first page has no users.
    this.activity.adapter.isUseEmpty(paramBaseResultList.getList().isEmpty());
    this.activity.adapter.setNewData(paramBaseResultList.getList());
  }
}
