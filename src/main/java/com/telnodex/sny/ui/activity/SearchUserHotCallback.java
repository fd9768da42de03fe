/*
 * Fills the hot-user adapter and switches SearchUserActivity to the hot-record panel, hiding the
 * result and no-data panels.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.BangDanBean;

import java.util.List;

class SearchUserHotCallback extends BaseResultCallback<BaseResult<List<BangDanBean>>> {
    final SearchUserActivity activity;

    SearchUserHotCallback(SearchUserActivity searchUserActivity) {
        this.activity = searchUserActivity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<BangDanBean>> baseResult) {
        // The adapter is updated only when the hot RecyclerView is bound (non-null). The panel
        // visibility below changes either way.
        if (this.activity.search_user_rv_hot != null) {
            this.activity.hotAdapter.setNewData((List) baseResult.getData());
        }
        this.activity.cl_hot_record.setVisibility(View.VISIBLE);
        this.activity.cl_search_result.setVisibility(View.GONE);
        this.activity.search_user_cl_no_data.setVisibility(View.GONE);
    }
}
