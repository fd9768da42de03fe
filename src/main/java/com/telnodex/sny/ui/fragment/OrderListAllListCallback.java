/*
 * Applies one page of orders to OrderListAllFragment. A refresh replaces the rows and sets the
 * empty view from the page's emptiness, and a load-more appends them. The page counter moves up by
 * one for each non-empty page, and an empty page marks no more data.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.OrderBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

class OrderListAllListCallback extends BaseResultCallback<BaseResult<List<OrderBean>>> {

    final OrderListAllFragment fragment;
    final boolean refresh;

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        // A failure finishes whichever indicator matches the request type with false, so the
        // running animation ends in a failed state. The empty view is not touched here.
        if (refresh) {
            fragment.srl_view.finishRefresh(false);
        } else {
            fragment.srl_view.finishLoadMore(false);
        }
    }

    @Override
    public void onParseSuccess(BaseResult<List<OrderBean>> baseresult) {

        if (refresh) {

            fragment.mAdapter.isUseEmpty(baseresult.getData().isEmpty());
            fragment.mAdapter.setNewData(baseresult.getData());

            fragment.srl_view.finishRefresh();
        } else {

            fragment.mAdapter.addData(baseresult.getData());
            fragment.srl_view.finishLoadMore();
        }
        if (baseresult.getData().size() > 0) {
            fragment.page = fragment.page + 1;
        } else {
            fragment.srl_view.setNoMoreData(true);
        }

    }

    OrderListAllListCallback(OrderListAllFragment orderlistallfragment, boolean flag) {
        fragment = orderlistallfragment;
        refresh = flag;
    }
}
