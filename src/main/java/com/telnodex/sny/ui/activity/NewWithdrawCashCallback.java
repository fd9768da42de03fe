/*
 * When the cash-out response reports success code 1, opens WithDrawSuccessActivity and finishes
 * NewWithdrawActivity, so pressing back does not return to the withdraw form.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestDoCashMoney;

class NewWithdrawCashCallback extends BaseResultCallback<JsonRequestDoCashMoney> {
    final NewWithdrawActivity activity;

    NewWithdrawCashCallback(NewWithdrawActivity newWithdrawActivity) {
        this.activity = newWithdrawActivity;
    }

    @Override
    public void onParseSuccess(JsonRequestDoCashMoney jsonRequestDoCashMoney) {
        this.activity.startActivity(new Intent(this.activity, WithDrawSuccessActivity.class));
        this.activity.finish();
    }

    /**
     * Returns 1 as the code the base class compares against to decide that the cash-out succeeded.
     */
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
