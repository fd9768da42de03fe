/*
 * Handles the registration response for VerifyCodeActivity. Code 1 saves the returned user, opens
 * the home tab and finishes the verify screen after a delay; any other code shows the server
 * message as a toast. A request error shows a fixed failure toast and logs the exception.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.common.LogoutHelper;
import com.telnodex.sny.json.JsonRequestUserBase;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

class RegisterStringCallback extends StringCallback {
    final VerifyCodeActivity activity;

    RegisterStringCallback(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Log.e("用户注册", "成功：" + s);
        JsonRequestUserBase requestBase = JsonRequestUserBase.getJsonObj(s);
        if (requestBase.getCode() == 1) {
            // The user is saved before navigation is requested.
            LogoutHelper.saveUserAndNotify(requestBase.getData());
            ActivityLauncher.openHomeTab(activity.getContext());
            // finish goes through DelayRunner instead of being called directly, so this activity
            // closes only after the home tab launch has been requested.
            new DelayRunner().runDelayed(activity::finish);
        } else {
            activity.showToast(requestBase.getMsg());
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // The toast text is fixed, so the exception details appear only in the log.
        ToastUtils.showShort("注册失败");
        Log.e("用户注册", "失败：" + e.toString());
    }

}
