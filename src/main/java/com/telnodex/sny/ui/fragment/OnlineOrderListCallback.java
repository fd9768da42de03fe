/*
 * Applies one page of video call records to OnlineOrderListFragment for a refresh or load-more,
 * updating its adapter, refresh layout and page counter. It does not call finishOnFailure, and its
 * onError adds nothing beyond the base handling.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.VideoCallBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

class OnlineOrderListCallback extends BaseResultCallback<BaseResult<List<VideoCallBean>>> {

    final OnlineOrderListFragment fragment;
    final boolean refresh;

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
    }

    @Override
    public void onParseSuccess(BaseResult<List<VideoCallBean>> result) {
        // Loading is hidden on every success, even when data is null. Null data leaves the
        // adapter, page and no-more-data state unchanged, and only stops the indicator.
        fragment.hideLoading();
        if (result.getData() != null) {
            if (refresh) {

                fragment.mAdapter.isUseEmpty(result.getData().isEmpty());
                fragment.mAdapter.setNewData(result.getData());

                fragment.srl_view.finishRefresh();
            } else {

                fragment.mAdapter.addData(result.getData());
                fragment.srl_view.finishLoadMore();
            }
            // From page n, a non-empty page gives n+1 and an empty page keeps n and sets no more
            // data. Null data changes neither the page nor the adapter and only finishes the
            // matching indicator.
            if (result.getData().size() > 0) {
                fragment.page = fragment.page + 1;
            } else {
                fragment.srl_view.setNoMoreData(true);
            }
        } else if (refresh) {
            fragment.srl_view.finishRefresh();
        } else {
            fragment.srl_view.finishLoadMore();
        }
    }

    OnlineOrderListCallback(OnlineOrderListFragment onlineorderlistfragment, boolean flag) {
        fragment = onlineorderlistfragment;
        refresh = flag;
    }
}
