/*
 * Handles one page of coin detail records for MyCoinDetailActivity. A refresh replaces the adapter
 * data and ends the refresh; a load-more appends the data and ends loading. A non-empty page
 * advances pageNo, and an empty one marks the list as having no more data.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyCoinDetailBean;

import java.util.List;

class MyCoinDetailCallback extends BaseResultCallback<BaseResult<List<MyCoinDetailBean>>> {

    final MyCoinDetailActivity activity;
    final boolean isRefresh;

    MyCoinDetailCallback(MyCoinDetailActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        // The base callback gets srl_view and isRefresh when the callback is built, before any
        // response arrives.
        finishOnFailure(activity.srl_view, isRefresh);
    }

    @Override
    public void onParseSuccess(BaseResult<List<MyCoinDetailBean>> response) {
        if (isRefresh) {
            activity.adapter.isUseEmpty(response.getData().isEmpty());
            activity.adapter.setNewData(response.getData());
            activity.srl_view.finishRefresh();
        } else {
            activity.adapter.addData(response.getData());
            activity.srl_view.finishLoadMore();
        }

        // Example: a refresh that returns 0 rows shows the empty view, leaves pageNo unchanged and
        // sets no-more-data.
        if (response.getData().size() > 0) {
            activity.pageNo++;
        } else {
            activity.srl_view.setNoMoreData(true);
        }
    }
}
