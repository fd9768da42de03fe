/*
 * Loads one page of recommendations into FilterResultActivity's list. A refresh replaces the list
 * and a load-more appends to it. The activity's page counter moves forward only when the page had
 * items.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.RecommendBean;

import java.util.List;

class FilterRecommendCallback extends BaseResultCallback<BaseResult<List<RecommendBean>>> {
    final FilterResultActivity activity;
    final boolean isRefresh;

    FilterRecommendCallback(FilterResultActivity activity, boolean z) {
        this.activity = activity;
        this.isRefresh = z;
        // Gives the refresh layout and the refresh/load-more mode to the base class's failure
        // handling before any response arrives.
        finishOnFailure(this.activity.srl_view, this.isRefresh);
    }

    @Override
    public void onParseSuccess(BaseResult<List<RecommendBean>> baseResult) {
        List<RecommendBean> data = baseResult.getData();
        if (this.isRefresh) {
            // The empty view is turned on only when a refresh comes back with no items.
            this.activity.adapter.isUseEmpty(data.isEmpty());
            this.activity.adapter.setNewData(data);
            this.activity.srl_view.finishRefresh();
        } else {
            this.activity.adapter.addData(data);
            this.activity.srl_view.finishLoadMore();
        }
        // A page with 3 items adds 1 to page. A page with 0 items leaves page as it is and sets
        // no-more-data on the layout.
        if (data.size() > 0) {
            this.activity.page++;
        } else {
            this.activity.srl_view.setNoMoreData(true);
        }
    }
}
