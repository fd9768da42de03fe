/*
 * Shows user search results. An empty list shows only the no-data panel. Otherwise the result
 * panel is shown and its adapter receives the list.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SearchResultBean;

import java.util.List;

class SearchUserResultCallback extends BaseResultCallback<BaseResult<List<SearchResultBean>>> {
    final SearchUserActivity activity;

    SearchUserResultCallback(SearchUserActivity searchUserActivity) {
        this.activity = searchUserActivity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<SearchResultBean>> baseResult) {
        // Example: 0 results set the hot and result panels to GONE and the no-data panel to
        // VISIBLE. The result adapter is left alone, so it keeps any earlier results.
        if (((List) baseResult.getData()).size() == 0) {
            this.activity.cl_hot_record.setVisibility(View.GONE);
            this.activity.cl_search_result.setVisibility(View.GONE);
            this.activity.search_user_cl_no_data.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.cl_hot_record.setVisibility(View.GONE);
        this.activity.cl_search_result.setVisibility(View.VISIBLE);
        this.activity.search_user_cl_no_data.setVisibility(View.GONE);
        // The result adapter is updated only when its RecyclerView is bound (non-null). The panels
        // have already been switched by this point.
        if (this.activity.search_user_rv_search_result != null) {
            this.activity.resultAdapter.setNewData((List) baseResult.getData());
        }
    }
}
