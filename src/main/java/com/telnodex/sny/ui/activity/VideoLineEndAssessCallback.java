/*
 * Adds the returned user assessments to VideoLineEndActivity.assessList.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UserAssessBean;

import java.util.List;

class VideoLineEndAssessCallback extends BaseResultCallback<BaseResult<List<UserAssessBean>>> {
    final VideoLineEndActivity activity;

    VideoLineEndAssessCallback(VideoLineEndActivity videoLineEndActivity) {
        this.activity = videoLineEndActivity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<UserAssessBean>> baseResult) {
        // An empty list leaves assessList unchanged. A non-empty one is appended, not swapped in,
        // so repeated calls pile up entries.
        if (((List) baseResult.getData()).size() > 0) {
            this.activity.assessList.addAll((List) baseResult.getData());
        }
    }
}
