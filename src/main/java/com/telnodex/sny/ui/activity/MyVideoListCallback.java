/*
 * Fills the more-videos screen from paged requests. A refresh replaces the list and a load-more
 * appends to it. The page index moves forward only while pages come back with data, and the
 * refresh or load-more state of the layout is ended in either case.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyVideoBean;

import java.util.List;

class MyVideoListCallback extends BaseResultCallback<BaseResult<List<MyVideoBean>>> {
    final MyPersonVideoMoreActivity activity;
    final boolean isRefresh;

    MyVideoListCallback(MyPersonVideoMoreActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        finishOnFailure(activity.srl_view, isRefresh);
    }

    @Override
    public void onParseSuccess(BaseResult<List<MyVideoBean>> data) {
        if (isRefresh) {
            activity.videoList = data.getData();
            // The empty view is switched on only when the refreshed page holds no items.
            activity.videoAdapter.isUseEmpty(data.getData().isEmpty());
            activity.videoAdapter.setNewData(activity.videoList);
            activity.srl_view.finishRefresh();
        } else {
            activity.videoAdapter.addData(data.getData());
            activity.srl_view.finishLoadMore();
        }

        // An empty page, whether from a refresh or a load-more, marks the layout as having no more
        // data and leaves pageIndex unchanged. For example, a page of 3 items raises pageIndex
        // from 2 to 3.
        if (data.getData().size() > 0) {
            activity.pageIndex++;
        } else {
            activity.srl_view.setNoMoreData(true);
        }
    }
}
