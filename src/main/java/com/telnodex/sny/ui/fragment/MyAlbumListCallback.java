/*
 * Loads the user's albums into PersonalVideoFragment. It inserts one MyAlbumBean(true) entry
 * within the first eight, shows at most eight entries and labels the count without that entry.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyAlbumBean;

import java.util.List;

class MyAlbumListCallback extends BaseResultCallback<BaseResult<List<MyAlbumBean>>> {
    final PersonalVideoFragment fragment;

    MyAlbumListCallback(PersonalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParseSuccess(BaseResult<List<MyAlbumBean>> response) {
        fragment.albumBeans = response.getData();
        // The entry goes in at min(size, 7). With 10 albums it lands at index 7, so the grid shows
        // 7 albums plus it and the label reads (10). With 3 albums it is appended and 4 are shown.
        fragment.albumBeans.add(fragment.albumBeans.size() <= 7 ? fragment.albumBeans.size() : 7, new MyAlbumBean(true));
        fragment.myAlbumAdapter.setNewData(fragment.albumBeans.subList(0, fragment.albumBeans.size() <= 8 ? fragment.albumBeans.size() : 8));
        fragment.tv_person_video_album_num.setText("(" + (fragment.albumBeans.size() - 1) + ")");
    }
}
