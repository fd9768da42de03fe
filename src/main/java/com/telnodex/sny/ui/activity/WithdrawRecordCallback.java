/*
 * Applies one page of withdrawal records to WithdrawRecordActivity's list and moves its page
 * counter forward. On refresh the page replaces the list; on load-more it is appended.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.WithdrawRecordBean;

import java.util.List;

class WithdrawRecordCallback extends BaseResultCallback<BaseResult<List<WithdrawRecordBean>>> {
    final WithdrawRecordActivity activity;
    final boolean refresh;

    WithdrawRecordCallback(WithdrawRecordActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
        // Hands srl_view and the refresh flag to the base callback when the callback is
        // constructed.
        finishOnFailure(activity.srl_view, refresh);
    }

    @Override
    public void onParseSuccess(BaseResult<List<WithdrawRecordBean>> result) {
        activity.hideLoading();
        if (refresh) {
            // On refresh, the adapter's empty view is turned on only when the first page came back
            // empty.
            activity.adapter.isUseEmpty(result.getData().isEmpty());
            activity.adapter.setNewData(result.getData());
            activity.srl_view.finishRefresh();
        } else {
            activity.adapter.addData(result.getData());
            activity.srl_view.finishLoadMore();
        }
        // A non-empty page moves pageNum forward for the next load, and an empty page marks
        // srl_view as having no more data. Example: pageNum 1 with five records returned becomes
        // pageNum 2.
        if (result.getData().size() > 0) {
            activity.pageNum++;
        } else {
            activity.srl_view.setNoMoreData(true);
        }
    }
}
