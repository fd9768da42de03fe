/*
 * Finishes InviteWaitActivity when the response parses as success. On a parse error it runs the
 * base handling first, then sets the activity's hasCancelled back to false.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class InviteWaitResultCallback extends BaseResultCallback<BaseResult> {
    final InviteWaitActivity activity;

    InviteWaitResultCallback(InviteWaitActivity inviteWaitActivity) {
        this.activity = inviteWaitActivity;
    }

    @Override
    public void onParseSuccess(BaseResult baseResult) {
        this.activity.finish();
    }

    @Override
    public void onParseError(BaseResult baseResult) {
        super.onParseError(baseResult);
        this.activity.hasCancelled = false;
    }
}
