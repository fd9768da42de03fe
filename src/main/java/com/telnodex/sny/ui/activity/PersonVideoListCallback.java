/*
 * Handles one page of video results for PersonVideoMoreActivity. A refresh replaces the adapter's
 * items and a load-more appends them. The page counter moves on only when items come back, and an
 * empty page stops further loading.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyVideoBean;

import java.util.List;

class PersonVideoListCallback extends BaseResultCallback<BaseResult<List<MyVideoBean>>> {

    final PersonVideoMoreActivity activity;
    final boolean isRefresh;

    PersonVideoListCallback(PersonVideoMoreActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        // Lets the base class end the refresh or load-more state when the request fails.
        finishOnFailure(activity.srl_view, isRefresh);
    }

    @Override
    public void onParseSuccess(BaseResult<List<MyVideoBean>> baseResult) {
        // videoList holds every loaded page. getData() must not be null.
        List<MyVideoBean> pageData = baseResult.getData();
        for (MyVideoBean bean : pageData) {
            // Prices are set from the activity's extra before the items reach the adapter.
            bean.setPrice(activity.extra);
        }
        if (isRefresh) {
            // The empty view is used only when a refresh brings back nothing.
            activity.videoAdapter.isUseEmpty(baseResult.getData().isEmpty());
            activity.videoAdapter.setNewData(pageData);
            activity.srl_view.finishRefresh();
        } else {
            activity.videoAdapter.addData(pageData);
            activity.srl_view.finishLoadMore();
        }
        // Assigned after both branches, so it reflects the adapter's full list in either mode.
        activity.videoList = activity.videoAdapter.getData();
        if (baseResult.getData().size() > 0) {
            activity.page++;
        } else {
            // For example, a refresh that returns 0 items shows the empty view, sets no-more-data
            // and leaves page where it was.
            activity.srl_view.setNoMoreData(true);
        }
    }
}
