/*
 * Handles the order response that leads to payment. Success hides the loading indicator and passes
 * the parsed JsonRequestRecharge to activity.startPayment, while an error also hides the indicator
 * and logs the exception.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestRecharge;

import okhttp3.Call;
import okhttp3.Response;

class RechargeOrderCallback extends BaseResultCallback<JsonRequestRecharge> {
    final RechargeActivity activity;

    RechargeOrderCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(JsonRequestRecharge recharge) {
        activity.hideLoading();
        activity.startPayment(recharge);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // The base error handling runs first; hiding the indicator afterwards keeps a failed
        // request from leaving the loading view on screen.
        super.onError(call, response, e);
        activity.hideLoading();
        Log.e("请求支付错误", e.toString());
    }

    // this endpoint reports success with code 1
    @Override
    public int getSuccessCode() {
        return 1;
    }

}
