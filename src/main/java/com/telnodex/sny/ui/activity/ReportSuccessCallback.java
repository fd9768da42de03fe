/*
 * After a report is accepted, it tells the user the report awaits administrator review and closes
 * the report screen.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class ReportSuccessCallback extends BaseResultCallback<BaseResult> {
    final ReportActivity activity;

    ReportSuccessCallback(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public void onParseSuccess(BaseResult baseResult) {
        this.activity.showToast("举报成功,等待管理员审核!");
        this.activity.finish();
    }
}
