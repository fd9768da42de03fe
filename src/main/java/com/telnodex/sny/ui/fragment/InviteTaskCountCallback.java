/*
 * Writes the task count from a search response into tv_task_num, showing "0" when the response
 * carries no data.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SearchResultBean;

class InviteTaskCountCallback extends BaseResultCallback<BaseResult<SearchResultBean>> {

    final InviteNewFragment fragment;

    InviteTaskCountCallback(InviteNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParseSuccess(BaseResult<SearchResultBean> response) {
        // Only the data object is checked; when it is present, its count is shown as returned.
        if (response.getData() != null) {
            fragment.tv_task_num.setText(response.getData().getCount());
        } else {
            fragment.tv_task_num.setText("0");
        }
    }
}
