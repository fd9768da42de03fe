/*
 * Refreshes a list screen from a server result. A successful parse loads the returned list into
 * the activity's adapter, and both onParseSuccess and onAfter close the pull-to-refresh indicator
 * on the activity.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.BangDanBean;

import java.util.List;

class BangDanRefreshCallback extends BaseResultCallback<BaseResult<List<BangDanBean>>> {
    final BangDanActivity activity;

    BangDanRefreshCallback(BangDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<BangDanBean>> listBaseResult) {
        // The adapter's empty view is turned on only when the returned list has no items.
        activity.adapter.isUseEmpty(listBaseResult.getData().isEmpty());
        activity.adapter.setNewData(listBaseResult.getData());
        // Passing true to swapAdapter with the same adapter makes the RecyclerView drop its
        // current item views and build them again from the new data.
        activity.recyclerView.swapAdapter(activity.adapter, true);
        activity.refreshLayout.finishRefresh();
    }

    @Override
    public void onAfter(BaseResult<List<BangDanBean>> listBaseResult, Exception e) {
        super.onAfter(listBaseResult, e);
        // Closing the refresh again here also covers results that never reached onParseSuccess.
        activity.refreshLayout.finishRefresh();
    }
}
