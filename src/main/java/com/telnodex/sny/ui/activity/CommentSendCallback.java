/*
 * After a comment is posted successfully, clears the text input and reloads the comment list
 * starting from page 1.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class CommentSendCallback extends BaseResultCallback<BaseResult> {
    final NewVideoPlayerActivity activity;

    CommentSendCallback(NewVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult body) {
        activity.talkInput.getText().clear();
        // The page is reset before loadComments is called, so the reload starts again at the first
        // page.
        activity.page = 1;
        activity.loadComments();
    }

}
