/*
 * Reads the coin balance from the wealth-page response and shows it. It converts the balance to
 * money using the activity's beanRate, then shows the rounded amount and the response's content
 * text.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestDoGetWealthPage;
import com.telnodex.sny.utils.NumberFormatter;

import java.math.BigDecimal;

class WithdrawWealthCallback extends BaseResultCallback<JsonRequestDoGetWealthPage> {
    final NewWithdrawActivity activity;

    WithdrawWealthCallback(NewWithdrawActivity newWithdrawActivity) {
        this.activity = newWithdrawActivity;
    }

    @Override
    public void onParseSuccess(JsonRequestDoGetWealthPage jsonRequestDoGetWealthPage) {
        // Long.parseLong throws NumberFormatException when the coin string is not a whole number.
        this.activity.balance = Long.parseLong(jsonRequestDoGetWealthPage.getCoin());
        this.activity.tv_my_unit.setText("我的闪豆：" + this.activity.balance + "闪豆");
        // money = balance × beanRate / 100. For example, 1234 coins at rate 10 gives 12340 / 100 =
        // 123.4.
        Double valueOf = Double.valueOf(((double) (this.activity.balance * this.activity.beanRate)) / 100.0d);
        this.activity.allMoney = new BigDecimal(valueOf.doubleValue());
        // Rounding mode 5 is ROUND_HALF_DOWN to 0 decimals. So 123.4 becomes 123, 123.5 becomes
        // 123, and 123.6 becomes 124.
        this.activity.allMoney = this.activity.allMoney.setScale(0, 5);
        this.activity.tv_mymoney.setText(NumberFormatter.format2(this.activity.allMoney.toPlainString()) + "元");
        this.activity.tv_attention.setText(jsonRequestDoGetWealthPage.getContent());
    }

    /**
     * Returns 1 as the code the base class compares against to decide that this response
     * succeeded.
     */
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
