/*
 * After the server confirms a video deletion, it clears the current selection, reloads the albums
 * as a refresh and shows a toast that deletion succeeded.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class PersonVideoDeleteCallback extends BaseResultCallback<BaseResult> {
    final MyPersonVideoMoreActivity activity;

    PersonVideoDeleteCallback(MyPersonVideoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult result) {
        activity.resetSelection();
        activity.loadAlbums(true);
        activity.showToast("删除成功");
    }
}
