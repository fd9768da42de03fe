package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyCoinDetailBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

class MyCoinDetailCallback extends BaseResultCallback<BaseResult<List<MyCoinDetailBean>>> {

    final MyCoinDetailActivity activity;
    final boolean isRefresh;

    MyCoinDetailCallback(MyCoinDetailActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onParseSuccess(BaseResult<List<MyCoinDetailBean>> response) {
        // Refresh replaces the data and shows the empty view only for an empty page. Load-more
        // appends.
        if (isRefresh) {
            activity.adapter.isUseEmpty(response.getData().isEmpty());
            activity.adapter.setNewData(response.getData());
            activity.srl_view.finishRefresh();
        } else {
            activity.adapter.addData(response.getData());
            activity.srl_view.finishLoadMore();
        }

        // pageNo advances only on a non-empty page. An empty page marks no more data instead.
        if (response.getData().size() > 0) {
            activity.pageNo++;
        } else {
            activity.srl_view.setNoMoreData(true);
        }
    }

    /**
     * A failed request or refused answer stops the indicator too, so the list can be pulled again.
     */
    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (isRefresh) {
            activity.srl_view.finishRefresh(false);
        } else {
            activity.srl_view.finishLoadMore(false);
        }
    }

    @Override
    public void onParseError(BaseResult<List<MyCoinDetailBean>> response) {
        super.onParseError(response);
        if (isRefresh) {
            activity.srl_view.finishRefresh(false);
        } else {
            activity.srl_view.finishLoadMore(false);
        }
    }
}
