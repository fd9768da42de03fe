/*
 * Applies one page of orders to OfflineOrderListFragment for a refresh or a load-more and keeps
 * the fragment's page counter. It does not call finishOnFailure. Instead its own onError ends the
 * indicator, and onParseSuccess copes with a null data list.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.OrderBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

class OfflineOrderListCallback extends BaseResultCallback<BaseResult<List<OrderBean>>> {

    final OfflineOrderListFragment fragment;
    final boolean refresh;

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        // After the base handling, a failed request always turns the empty view on, for load-more
        // too. The indicator is finished with false, so SmartRefreshLayout shows a failed state.
        fragment.mAdapter.isUseEmpty(true);
        if (refresh) {
            fragment.srl_view.finishRefresh(false);
        } else {
            fragment.srl_view.finishLoadMore(false);
        }
    }

    @Override
    public void onParseSuccess(BaseResult<List<OrderBean>> result) {
        // Null data turns on the empty view and stops the indicator. On refresh the empty view
        // follows whether the new list is empty; load more never toggles it.
        if (result.getData() != null) {
            if (refresh) {

                fragment.mAdapter.isUseEmpty(result.getData().isEmpty());
                fragment.mAdapter.setNewData(result.getData());

                fragment.srl_view.finishRefresh();
            } else {

                fragment.mAdapter.addData(result.getData());
                fragment.srl_view.finishLoadMore();
            }
            // A non-empty page moves page from n to n+1. An empty page keeps n and sets no more
            // data, so a refresh that returns nothing both shows the empty view and blocks
            // load-more.
            if (result.getData().size() > 0) {
                fragment.page = fragment.page + 1;
            } else {
                fragment.srl_view.setNoMoreData(true);
            }
        } else {
            fragment.mAdapter.isUseEmpty(true);
            if (refresh) {
                fragment.srl_view.finishRefresh();
            } else {
                fragment.srl_view.finishLoadMore();
            }
        }
    }

    OfflineOrderListCallback(OfflineOrderListFragment offlineorderlistfragment, boolean flag) {
        fragment = offlineorderlistfragment;
        refresh = flag;
    }
}
