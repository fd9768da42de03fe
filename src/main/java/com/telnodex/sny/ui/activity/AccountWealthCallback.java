/*
 * Receives the wealth page data for the account screen. When the result code is 1, it keeps the
 * whole response on the activity as wealthPage and shows three amounts, coin balance, income and
 * reward, each formatted by NumberFormatter.format2.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestDoGetWealthPage;
import com.telnodex.sny.utils.NumberFormatter;

class AccountWealthCallback extends BaseResultCallback<JsonRequestDoGetWealthPage> {
    final AccountActivity accountActivity;

    AccountWealthCallback(AccountActivity accountActivity) {
        this.accountActivity = accountActivity;
    }

    public void onParseSuccess(JsonRequestDoGetWealthPage jsonRequestDoGetWealthPage) {
        this.accountActivity.wealthPage = jsonRequestDoGetWealthPage;
        this.accountActivity.tv_money.setText(NumberFormatter.format2(jsonRequestDoGetWealthPage.getCoin()));
        this.accountActivity.tv_getmoney_count.setText(NumberFormatter.format2(jsonRequestDoGetWealthPage.getIncome()));
        this.accountActivity.tv_outmoney_count.setText(NumberFormatter.format2(jsonRequestDoGetWealthPage.getReward()));
    }

    public int getSuccessCode() {
        return 1;
    }
}
