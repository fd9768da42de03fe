/*
 * After a successful identity submission, passes the key "is_identity" with the value true through
 * E's call chain. The chain starts from the application instance, not from the activity.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.App;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.blankj.utilcode.util.E;

class IdentitySubmitCallback extends BaseResultCallback<BaseResult<String>> {
    final InviteActivity activity;

    IdentitySubmitCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<String> result) {
        E.a(App.getInstance()).b("is_identity", true).b();
    }
}
