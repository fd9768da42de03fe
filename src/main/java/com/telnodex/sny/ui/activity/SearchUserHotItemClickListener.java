package com.telnodex.sny.ui.activity;

import android.view.View;

import com.telnodex.sny.R;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.BangDanBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Opens the personal-info screen for a hot-list entry when its avatar is tapped. The entry's user
 * id is turned into a string by appending it to an empty string.
 */
class SearchUserHotItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SearchUserActivity activity;

    SearchUserHotItemClickListener(SearchUserActivity searchUserActivity) {
        this.activity = searchUserActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = view.getId();
        // Taps on other child views of the item are ignored.
        if (id == R.id.search_user_hot_item_iv_avator) {
            ActivityLauncher.openPersonalInfoById(this.activity.getContext(), ((BangDanBean) this.activity.hotAdapter.getData().get(i)).getUser_id() + "");
        }
    }
}
