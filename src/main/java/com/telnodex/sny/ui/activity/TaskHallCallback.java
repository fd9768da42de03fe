/*
 * Puts one page of task hall results into TaskHallActivity's adapter. A refresh replaces the data
 * and shows the empty view only when the page is empty, while a load-more appends. A non-empty
 * page advances pageIndex. An empty one marks the refresh layout as having no more data. The
 * constructor hands the layout and refresh flag to finishOnFailure so a failed request can end the
 * refresh or load-more.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.TaskHallBean;

import java.util.List;

class TaskHallCallback extends BaseResultCallback<BaseResult<List<TaskHallBean>>> {
    final TaskHallActivity activity;
    final boolean refresh;

    TaskHallCallback(TaskHallActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
        finishOnFailure(activity.refreshLayout, refresh);
    }

    @Override
    public void onParseSuccess(BaseResult<List<TaskHallBean>> result) {
        if (refresh) {
            activity.taskAdapter.isUseEmpty(result.getData().isEmpty());
            activity.taskAdapter.setNewData(result.getData());
            activity.refreshLayout.finishRefresh();
        } else {
            activity.taskAdapter.addData(result.getData());
            activity.refreshLayout.finishLoadMore();
        }
        int i = result.getData().size();
        if (i > 0) {
            activity.pageIndex++;
        } else {
            activity.refreshLayout.setNoMoreData(true);
        }
        // Loading is hidden here only on success.
        activity.hideLoading();
    }
}
