/*
 * Loads the list of report reasons into ReportTypeActivity's adapter, replacing any earlier data,
 * and reports 1 as the success code to the base callback.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.BaseResultList;
import com.telnodex.sny.model.ReportBean;

class ReportListCallback extends BaseResultCallback<BaseResultList<ReportBean>> {
  final ReportTypeActivity activity;

  ReportListCallback(ReportTypeActivity paramReportTypeActivity) {
    this.activity = paramReportTypeActivity;
  }

  @Override
  public int getSuccessCode() {
    return 1;
  }

  @Override
  public void onParseSuccess(BaseResultList<ReportBean> paramBaseResultList) {
    // The list is replaced, not appended, so reloading the reasons never duplicates entries.
    this.activity.reportAdapter.setNewData(paramBaseResultList.getList());
  }
}
