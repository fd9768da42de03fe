package com.telnodex.sny.ui.activity;

import android.view.View;

import com.telnodex.sny.R;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.SearchResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Opens the personal-info screen when a search-result item view is tapped. The id is the result's
 * getId value, turned into a string by appending it to an empty string.
 */
class SearchUserResultItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SearchUserActivity activity;

    SearchUserResultItemClickListener(SearchUserActivity searchUserActivity) {
        this.activity = searchUserActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = view.getId();
        // Taps on child views with other ids do nothing.
        if (id == R.id.search_user_result_item) {
            ActivityLauncher.openPersonalInfoById(this.activity.getContext(), ((SearchResultBean) this.activity.resultAdapter.getData().get(i)).getId() + "");
        }
    }
}
