/*
 * Turns one page of VideoBean results into HomeMultipleItem rows for NearFragment, then updates
 * that fragment's adapter, refresh layout and page counter directly. A refresh replaces the list
 * and sets the empty view from whether the page came back empty, while load-more appends. A
 * non-empty page advances the page counter by one, and an empty page marks that there is no more
 * data.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.HomeMultipleItem;
import com.telnodex.sny.model.VideoBean;

import java.util.ArrayList;
import java.util.List;

class NearListCallback extends BaseResultCallback<BaseResult<List<VideoBean>>> {
    final NearFragment fragment;
    final boolean isRefresh;

    NearListCallback(NearFragment NearFragment, boolean z) {
        this.fragment = NearFragment;
        this.isRefresh = z;
    }

    @Override
    public void onParseSuccess(BaseResult<List<VideoBean>> baseResult) {
        List arrayList = new ArrayList();
        for (VideoBean videoBean : baseResult.getData()) {
            // near_type is read when the response arrives, not when the request was sent, so a
            // switch change in between labels older results with the newer value.
            videoBean.setNear_type(this.fragment.near_type);
            arrayList.add(new HomeMultipleItem(102, 1, videoBean));
        }
        // For example, a refresh that returns zero videos turns the empty view on and clears the
        // list, while a refresh that returns 20 videos hides it and shows those 20.
        if (this.isRefresh) {
            this.fragment.mAdapter.isUseEmpty(arrayList.isEmpty());
            this.fragment.mAdapter.setNewData(arrayList);
            this.fragment.srl_view.finishRefresh();
        } else {
            this.fragment.mAdapter.addData(arrayList);
            this.fragment.srl_view.finishLoadMore();
        }
        // Page 1 returning 20 videos moves page to 2. A later empty page leaves page unchanged and
        // calls setNoMoreData(true), which this callback never clears.
        if (baseResult.getData().size() > 0) {
            this.fragment.page = this.fragment.page + 1;
        } else {
            this.fragment.srl_view.setNoMoreData(true);
        }
    }

    /**
     * A server code of 1 counts as success; how other codes are handled is left to
     * BaseResultCallback.
     */
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
