/*
 * Shows the comment list of NewVideoPlayerActivity. A non-empty result replaces the adapter data
 * and shows the list; an empty one hides the list and shows the empty view.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.TalkListBean;

import java.util.List;

class TalkListCallback extends BaseResultCallback<BaseResult<List<TalkListBean>>> {
    final NewVideoPlayerActivity activity;

    TalkListCallback(NewVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<TalkListBean>> body) {
        if (body.getData().size() > 0) {
            activity.emptyView.setVisibility(View.GONE);
            activity.talkList.setVisibility(View.VISIBLE);
            activity.talkAdapter.setNewData(body.getData());
        } else {
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.talkList.setVisibility(View.GONE);
        }
    }

}
