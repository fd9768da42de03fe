/*
 * Handles one page of album results for PersonVideoMoreActivity. A refresh replaces the adapter's
 * items and a load-more appends them, and the shared page counter advances when items arrive. The
 * refresh layout is finished in the matching mode, and at construction the base class is told
 * which mode to end on failure.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyAlbumBean;

import java.util.List;

class PersonVideoAlbumCallback extends BaseResultCallback<BaseResult<List<MyAlbumBean>>> {

    final PersonVideoMoreActivity activity;
    final boolean isRefresh;

    PersonVideoAlbumCallback(PersonVideoMoreActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        // Registered here so that a failed request also ends the refresh or load-more spinner.
        finishOnFailure(activity.srl_view, isRefresh);
    }

    @Override
    public void onParseSuccess(BaseResult<List<MyAlbumBean>> baseResult) {
        // albumList first takes this page; after a load-more it is pointed at everything the
        // adapter holds. getData() must not be null, but an empty list is accepted.
        activity.albumList = baseResult.getData();
        for (MyAlbumBean bean : activity.albumList) {
            // Every item gets the activity's extra value as its price before the adapter sees it.
            bean.setPrice(activity.extra);
        }
        if (isRefresh) {
            // The empty view is enabled only when a refresh returns no items.
            activity.albumAdapter.isUseEmpty(baseResult.getData().isEmpty());
            activity.albumAdapter.setNewData(activity.albumList);
            activity.srl_view.finishRefresh();
        } else {
            activity.albumAdapter.addData(activity.albumList);
            activity.albumList = activity.albumAdapter.getData();
            activity.srl_view.finishLoadMore();
        }
        // For example, page 1 with 10 items moves page to 2. A later page with 0 items leaves page
        // unchanged and stops further load-more.
        if (baseResult.getData().size() > 0) {
            activity.page++;
        } else {
            activity.srl_view.setNoMoreData(true);
        }
    }
}
