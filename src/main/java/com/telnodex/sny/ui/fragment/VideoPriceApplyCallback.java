/*
 * Handles the video-list response. It stores the list on PersonalVideoFragment, sets every video's
 * price to videoPrice, shows up to eight in videoAdapter, labels the full count and toggles the
 * empty-state views.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyVideoBean;

import java.util.List;

class VideoPriceApplyCallback extends BaseResultCallback<BaseResult<List<MyVideoBean>>> {

    final PersonalVideoFragment fragment;

    VideoPriceApplyCallback(PersonalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParseSuccess(BaseResult<List<MyVideoBean>> response) {
        fragment.videoBeans = response.getData();
        for (MyVideoBean videoBean : fragment.videoBeans) {
            // All videos share videoPrice, so it must be set before this response arrives.
            videoBean.setPrice(fragment.videoPrice);
        }
        fragment.videoAdapter.setNewData(fragment.videoBeans.subList(0, (fragment.videoBeans.size() > 8) ? 8 : fragment.videoBeans.size()));
        fragment.tv_person_video_video_num.setText("(" + fragment.videoBeans.size() + ")");
        // An empty list hides rv_video, shows both empty-state texts and labels (0). With 20
        // videos the first 8 are shown and the label reads (20).
        if (fragment.videoBeans.size() == 0) {
            fragment.rv_video.setVisibility(View.GONE);
            fragment.tv_video_null_title.setVisibility(View.VISIBLE);
            fragment.tv_video_null_text.setVisibility(View.VISIBLE);
        } else {
            fragment.rv_video.setVisibility(View.VISIBLE);
            fragment.tv_video_null_title.setVisibility(View.GONE);
            fragment.tv_video_null_text.setVisibility(View.GONE);
        }
    }
}
