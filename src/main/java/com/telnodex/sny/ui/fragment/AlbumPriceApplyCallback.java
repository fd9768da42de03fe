/*
 * Handles the album-list response. It stores the list on PersonalVideoFragment, stamps every album
 * with the fragment's albumPrice, then refreshes the album grid, its count label and the
 * empty-state views.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyAlbumBean;

import java.util.List;

class AlbumPriceApplyCallback extends BaseResultCallback<BaseResult<List<MyAlbumBean>>> {

    final PersonalVideoFragment fragment;

    AlbumPriceApplyCallback(PersonalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParseSuccess(BaseResult<List<MyAlbumBean>> response) {
        fragment.albumBeans = response.getData();
        for (MyAlbumBean albumBean : fragment.albumBeans) {
            // Every entry gets the same price, so albumPrice must already be set before this
            // response is handled.
            albumBean.setPrice(fragment.albumPrice);
        }
        // Shows at most eight albums: 12 albums give subList(0, 8) and 5 give subList(0, 5), while
        // the label below still shows the full count.
        fragment.albumAdapter.setNewData(fragment.albumBeans.subList(0, (fragment.albumBeans.size() > 8) ? 8 : fragment.albumBeans.size()));
        fragment.tv_person_video_album_num.setText("(" + fragment.albumBeans.size() + ")");
        if (fragment.albumBeans.size() == 0) {
            fragment.tv_album_null_title.setVisibility(View.VISIBLE);
            fragment.tv_album_null_text.setVisibility(View.VISIBLE);
            fragment.rv_album.setVisibility(View.GONE);
        } else {
            fragment.tv_album_null_title.setVisibility(View.GONE);
            fragment.tv_album_null_text.setVisibility(View.GONE);
            fragment.rv_album.setVisibility(View.VISIBLE);
        }
    }
}
