/*
 * Turns a page of VideoBean results for NewPersonFragment into list items. On refresh it replaces
 * the adapter's data; on load-more it appends. It then either advances the fragment's page or
 * marks that there is no more data.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.HomeMultipleItem;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.base.GsonUtil;

import java.util.ArrayList;
import java.util.List;

class VideoListCallback extends BaseResultCallback<BaseResult<List<VideoBean>>> {
    final NewPersonFragment fragment;
    final boolean isRefresh;

    VideoListCallback(NewPersonFragment newPersonFragment, boolean isRefresh) {
        this.fragment = newPersonFragment;
        this.isRefresh = isRefresh;
        // At construction, before any response arrives, hands the fragment's refresh layout and
        // the refresh flag to the base class's finishOnFailure.
        finishOnFailure(fragment.srl_view, isRefresh);
    }

    @Override
    public void onParseSuccess(BaseResult<List<VideoBean>> result) {
        GsonUtil.toJson(result);

        List<HomeMultipleItem> list = new ArrayList<>();
        for (VideoBean bean : result.getData()) {
            list.add(new HomeMultipleItem(103, 1, bean));
        }

        if (isRefresh) {
            fragment.mAdapter.isUseEmpty(list.isEmpty());
            fragment.mAdapter.setNewData(list);
            fragment.srl_view.finishRefresh();
        } else {
            fragment.mAdapter.addData(list);
            fragment.srl_view.finishLoadMore();
        }
        // The page advances only when data comes back: page 1 with 10 videos becomes 2, and a
        // later empty load-more leaves it at 2 and stops further loading.
        if (result.getData().size() > 0) {
            fragment.page++;
        } else {
            fragment.srl_view.setNoMoreData(true);
        }
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
