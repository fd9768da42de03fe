/*
 * Puts the list returned by the server into the add-friend screen's adapter, replacing whatever
 * the adapter showed before.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.AddFriendBean;

import java.util.List;

class AddFriendListCallback extends BaseResultCallback<BaseResult<List<AddFriendBean>>> {
    final AddFriendActivity addFriendActivity;

    AddFriendListCallback(AddFriendActivity addFriendActivity) {
        this.addFriendActivity = addFriendActivity;
    }

    public void onParseSuccess(BaseResult<List<AddFriendBean>> baseResult) {
        // The empty view is switched on only for an empty list, and this comes before setNewData
        // so an empty result shows it at once; getData() must not be null here.
        this.addFriendActivity.adapter.isUseEmpty(baseResult.getData().isEmpty());
        this.addFriendActivity.adapter.setNewData(baseResult.getData());
    }
}
