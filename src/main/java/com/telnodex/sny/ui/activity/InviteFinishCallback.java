/*
 * Closes the invite activity once the server call it is attached to parses as a success; failures
 * are left to the base callback's handling.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class InviteFinishCallback extends BaseResultCallback<BaseResult> {
    final InviteChooseUserActivity activity;

    InviteFinishCallback(InviteChooseUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult t) {

        activity.finish();
    }
}
