/*
 * Handles the server reply to a signature edit: it shows the server's message and, when the
 * reply's code is 0, returns the new sign to the caller as a RESULT_OK extra and closes
 * EditInfoActivity.
 */
package com.telnodex.sny.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.telnodex.sny.base.callback.PromptStringCallback;
import com.blankj.utilcode.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class EditSignCallback extends PromptStringCallback {
    final EditInfoActivity activity;
    final String sign;

    EditSignCallback(EditInfoActivity activity, String sign) {
        this.activity = activity;
        this.sign = sign;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject json = new JSONObject(s);
            int code = json.getInt("code");
            // The toast shows for any code; if msg is missing, the JSONException skips the result
            // and the screen stays open.
            ToastUtils.showShort(json.getString("msg"));
            if (0 == code) {
                Intent intent = new Intent();
                intent.putExtra("sign", sign);
                activity.setResult(Activity.RESULT_OK,intent);
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
