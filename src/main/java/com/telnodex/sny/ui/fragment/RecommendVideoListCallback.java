/*
 * Feeds one page of recommended videos into RecommendFragment's adapter, replacing the list on
 * refresh or appending on load-more. The page counter advances while pages keep returning items.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.HomeMultipleItem;
import com.telnodex.sny.model.VideoBean;

import java.util.ArrayList;
import java.util.List;

class RecommendVideoListCallback extends BaseResultCallback<BaseResult<List<VideoBean>>> {
    final RecommendFragment fragment;
    final boolean refresh;

    RecommendVideoListCallback(RecommendFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
        // Hands the refresh layout and the refresh flag to the base's finishOnFailure at
        // construction, before any response can arrive.
        finishOnFailure(fragment.srl_view, refresh);
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(BaseResult<List<VideoBean>> response) {
        List<HomeMultipleItem> videoBeans = new ArrayList<>();
        for (VideoBean videoBean : response.getData()) {
            videoBeans.add(new HomeMultipleItem(101, 1, videoBean));
        }

        if (refresh) {
            // The empty view is enabled only when a refresh returns nothing, so an empty first
            // page shows it and a full one does not.
            fragment.mAdapter.isUseEmpty(videoBeans.isEmpty());
            fragment.mAdapter.setNewData(videoBeans);
            fragment.srl_view.finishRefresh();
        } else {
            fragment.mAdapter.addData(videoBeans);
            fragment.srl_view.finishLoadMore();
        }

        // An empty page stops paging. Page 3 returning 10 items moves page to 4, while returning
        // none leaves it at 3 and sets no-more-data.
        if (response.getData().size() > 0) {
            fragment.page++;
        } else {
            fragment.srl_view.setNoMoreData(true);
        }
    }
}
