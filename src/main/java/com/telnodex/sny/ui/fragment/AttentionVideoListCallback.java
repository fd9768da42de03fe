/*
 * Turns one page of VideoBean results into HomeMultipleItem rows for AttentionFragment, wrapping
 * each with the fixed arguments 104 and 1. The rows then replace the adapter data on refresh or
 * extend it on load-more. The fragment's page counter advances only on non-empty pages.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.HomeMultipleItem;
import com.telnodex.sny.model.VideoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AttentionVideoListCallback extends BaseResultCallback<BaseResult<List<VideoBean>>> {

    final AttentionFragment fragment;
    final boolean refresh;


    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(BaseResult<List<VideoBean>> baseresult) {
        // The raw ArrayList is filled in response order with one wrapper per bean. It therefore
        // has the same size as getData(), so either can decide emptiness.
        ArrayList arraylist = new ArrayList();
        Iterator<VideoBean> iterator = baseresult.getData().iterator();
        do {
            if (!iterator.hasNext())
                break;
            VideoBean videobean = iterator.next();
            arraylist.add(new HomeMultipleItem(104, 1, videobean));
        } while (true);
        if (refresh) {

            fragment.mAdapter.isUseEmpty(arraylist.isEmpty());
            fragment.mAdapter.setNewData(arraylist);

            fragment.srl_view.finishRefresh();
        } else {

            fragment.mAdapter.addData(arraylist);
            fragment.srl_view.finishLoadMore();
        }
        // From page n, a non-empty page gives n+1. An empty page keeps n and calls
        // setNoMoreData(true), so SmartRefreshLayout stops offering load-more.
        if (baseresult.getData().size() > 0) {
            fragment.page = fragment.page + 1;
        } else {
            fragment.srl_view.setNoMoreData(true);
        }
    }

    AttentionVideoListCallback(AttentionFragment attentionfragment, boolean flag) {
        fragment = attentionfragment;
        refresh = flag;
        finishOnFailure(fragment.srl_view, refresh);
    }
}
