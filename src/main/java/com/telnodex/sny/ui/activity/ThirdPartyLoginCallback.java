/*
 * Handles the server reply to a third-party login for LoginActivity, and both reply paths first
 * hide the loading indicator. A reply with code 0 sends the user to BindPhoneActivity with the
 * login source and open id. Otherwise the body is parsed as a user response, and code 1 saves the
 * user, opens the home tab and closes the login screen. Request errors and replies that cannot be
 * parsed only show a toast.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telnodex.sny.App;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.common.LogoutHelper;
import com.telnodex.sny.interfaces.ContextStringCallback;
import com.telnodex.sny.json.JsonRequestUserBase;
import com.blankj.utilcode.util.E;
import com.blankj.utilcode.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ThirdPartyLoginCallback extends ContextStringCallback {
    final LoginActivity loginActivity;
    final String source;
    final String openId;

    ThirdPartyLoginCallback(LoginActivity activity, String source, String openId) {
        this.loginActivity = activity;
        this.source = source;
        this.openId = openId;
    }

    @Override
    public Context getContext() {
        // The context comes from the login activity this callback was created for.
        return loginActivity.getContext();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        loginActivity.hideLoading();
        ToastUtils.showShort("登陆失败");
    }

    @Override
    public void onSuccess(String result, Call call, Response response) {
        loginActivity.hideLoading();
        Log.e("第三方登录", "成功：" + result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getInt throws JSONException when code is missing or not a number, and the catch
            // below handles it.
            if (jsonObject.getInt("code") == 0) {
                // account not bound yet: go to phone binding
                ToastUtils.showShort(jsonObject.getString("msg"));
                Intent intent = new Intent(loginActivity, BindPhoneActivity.class);
                intent.putExtra("source", source);
                intent.putExtra("open_id", openId);
                // Passes the value stored under key_umtoken as the xgToken extra.
                intent.putExtra("xgToken", E.a(App.getInstance()).d("key_umtoken"));
                loginActivity.startActivity(intent);
                // Finishing removes the login screen from the back stack, so going back from
                // binding does not return to it.
                loginActivity.finish();
            } else {
                JsonRequestUserBase base = JsonRequestUserBase.getJsonObj(result);
                // A code other than 0 or 1 leaves the user on the login screen with no message.
                if (base.getCode() == 1) {
                    LogoutHelper.saveUserAndNotify(base.getData());
                    ActivityLauncher.openHomeTab(loginActivity.getContext());
                    // The login screen is finished through DelayRunner after the home tab is
                    // started, not right away.
                    new DelayRunner().runDelayed(() -> loginActivity.finish());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("第三方登录", "验证失败：" + e.toString());
            ToastUtils.showShort("解析失败");
        }
    }
}
