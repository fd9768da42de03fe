/*
 * Puts one page of album results into MyPersonVideoMoreActivity's adapter. A refresh replaces the
 * list and shows the empty view only when the page is empty, while a load-more appends. A
 * non-empty page advances pageIndex for the next request. An empty page marks the layout as having
 * no more data. The constructor hands the refresh layout and flag to finishOnFailure, so a failed
 * request can also end the pull or load-more.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyAlbumBean;

import java.util.List;

class MyAlbumCallback extends BaseResultCallback<BaseResult<List<MyAlbumBean>>> {
    final MyPersonVideoMoreActivity activity;
    final boolean refresh;

    MyAlbumCallback(MyPersonVideoMoreActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
        finishOnFailure(activity.srl_view, refresh);
    }

    @Override
    public void onParseSuccess(BaseResult<List<MyAlbumBean>> result) {
        // A refresh points albumList at the new page, which the adapter then holds, so a load-more
        // appends to albumList too.
        if (refresh) {
            activity.albumList = result.getData();
            activity.albumAdapter.isUseEmpty(result.getData().isEmpty());
            activity.albumAdapter.setNewData(activity.albumList);
            activity.srl_view.finishRefresh();
        } else {
            activity.albumAdapter.addData(result.getData());
            activity.srl_view.finishLoadMore();
        }
        int size = result.getData().size();
        // For example, a load-more returning 0 items leaves pageIndex unchanged and stops further
        // load-more on the layout.
        if (size > 0) {
            activity.pageIndex++;
        } else {
            activity.srl_view.setNoMoreData(true);
        }
    }
}
