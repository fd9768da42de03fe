/*
 * On a successful registration reply, ignores the returned string and passes the key
 * "is_reg_perfect" with true through the chained E calls on the application instance.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.App;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.blankj.utilcode.util.E;

class HomeTabRegisterCallback extends BaseResultCallback<BaseResult<String>> {

    final HomeTabActivity activity;

    HomeTabRegisterCallback(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<String> data) {
        E.a(App.getInstance()).b("is_reg_perfect", true).b();
    }
}
