/*
 * Applies one page of video call records to OnlineMyInviteFragment. It hides the fragment's
 * loading state first, then replaces the rows on refresh or appends them on load-more, and
 * advances page only on non-empty pages.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.VideoCallBean;

import java.util.ArrayList;
import java.util.List;

class OnlineInviteListCallback extends BaseResultCallback<BaseResult<List<VideoCallBean>>> {

    final OnlineMyInviteFragment fragment;
    final boolean refresh;

    @Override
    public void onParseSuccess(BaseResult<List<VideoCallBean>> baseresult) {

        fragment.hideLoading();
        // Null data is swapped for an empty list, so it takes the empty-page path: on refresh the
        // empty view shows, and in both modes no more data is set.
        List<VideoCallBean> data = baseresult.getData() != null ? baseresult.getData() : new ArrayList<VideoCallBean>();
        if (refresh) {

            fragment.mAdapter.isUseEmpty(data.isEmpty());
            fragment.mAdapter.setNewData(data);

            fragment.srl_view.finishRefresh();
        } else {

            fragment.mAdapter.addData(data);
            fragment.srl_view.finishLoadMore();
        }
        if (data.size() > 0) {
            fragment.page = fragment.page + 1;
        } else {
            fragment.srl_view.setNoMoreData(true);
        }
    }

    OnlineInviteListCallback(OnlineMyInviteFragment onlinemyinvitefragment, boolean flag) {
        fragment = onlinemyinvitefragment;
        refresh = flag;
        finishOnFailure(fragment.srl_view, refresh);
    }
}
