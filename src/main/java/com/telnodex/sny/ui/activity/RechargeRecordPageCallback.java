/*
 * Loads one page of recharge records into RechargeRecordActivity. With refresh, the list is
 * replaced and pull-to-refresh ends; otherwise the page is appended and load-more ends. A
 * non-empty page advances pageIndex, and an empty one marks that there is no more data.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.RechargeRecordBean;

import java.util.List;

class RechargeRecordPageCallback extends BaseResultCallback<BaseResult<List<RechargeRecordBean>>> {
    final boolean refresh;
    final RechargeRecordActivity activity;

    RechargeRecordPageCallback(RechargeRecordActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
        finishOnFailure(activity.srl_view, refresh);
    }

    @Override
    public void onParseSuccess(BaseResult<List<RechargeRecordBean>> body) {
        activity.hideLoading();
        if (refresh) {
            // The empty view is switched only on refresh, so an empty first page shows it while
            // load-more never toggles it.
            activity.recordAdapter.isUseEmpty(body.getData().isEmpty());
            activity.recordAdapter.setNewData(body.getData());
            activity.srl_view.finishRefresh();
        } else {
            activity.recordAdapter.addData(body.getData());
            activity.srl_view.finishLoadMore();
        }
        // For example, a page of 10 records moves pageIndex from 2 to 3; a page of 0 leaves it at
        // 2 and stops further load-more.
        if (body.getData().size() > 0) {
            activity.pageIndex++;
        } else {
            activity.srl_view.setNoMoreData(true);
        }
    }

}
