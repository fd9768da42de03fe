/*
 * Tied to one search-history entry; a click copies that entry into the search box and runs the
 * search.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

class SearchUserHistoryClickListener implements View.OnClickListener {
    final SearchUserActivity activity;
    final int position;

    SearchUserHistoryClickListener(SearchUserActivity searchUserActivity, int i) {
        this.activity = searchUserActivity;
        // The position is fixed when the listener is created. If recordList changes later, a click
        // uses whatever entry is now at that index.
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.activity.search_user_et_search.setText((CharSequence) this.activity.recordList.get(this.position));
        this.activity.search();
    }
}
