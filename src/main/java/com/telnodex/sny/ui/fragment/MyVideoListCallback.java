/*
 * Loads the user's videos into PersonalVideoFragment. It inserts one MyVideoBean(true) entry
 * within the first eight, shows at most eight entries and labels the count without that entry.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyVideoBean;

import java.util.List;

class MyVideoListCallback extends BaseResultCallback<BaseResult<List<MyVideoBean>>> {

    final PersonalVideoFragment fragment;

    MyVideoListCallback(PersonalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParseSuccess(BaseResult<List<MyVideoBean>> response) {
        fragment.videoBeans = response.getData();
        // With 7 videos the entry goes at index 7, the list grows to 8, all are shown and the
        // label reads (7). With 0 videos it is the only entry and the label reads (0).
        fragment.videoBeans.add(fragment.videoBeans.size() <= 7 ? fragment.videoBeans.size() : 7, new MyVideoBean(true));
        fragment.MyVideoAdapter.setNewData(fragment.videoBeans.subList(0, fragment.videoBeans.size() <= 8 ? fragment.videoBeans.size():8));
        fragment.tv_person_video_video_num.setText("(" + (fragment.videoBeans.size() - 1) + ")");
    }
}
