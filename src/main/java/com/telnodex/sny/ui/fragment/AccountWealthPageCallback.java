/*
 * Shows the skill income line at the bottom of AccountFragment from a wealth-page response,
 * declaring 1 as its success code. It writes the same tv_bottom_coin view as
 * AccountInviteRecordCallback, so whichever response is handled last decides the text.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestDoGetWealthPage;

class AccountWealthPageCallback extends BaseResultCallback<JsonRequestDoGetWealthPage> {
    final AccountFragment fragment;


    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(JsonRequestDoGetWealthPage jsonrequestdogetwealthpage) {


        // skill income is the total income without the referral reward
        int real = Integer.valueOf(jsonrequestdogetwealthpage.getIncome()) - Integer.valueOf(jsonrequestdogetwealthpage.getReward());
        // Income 500 and reward 200 give real 300, shown as 300 and floor(300*1.62/100) = 4.0. The
        // view becomes visible only after its text is set.
        fragment.tv_bottom_coin.setText("技能收益：" + real + "闪豆/" + Math.floor(real * 1.62 / 100) + "元");
        fragment.tv_bottom_coin.setVisibility(View.VISIBLE);
    }

    AccountWealthPageCallback(AccountFragment accountfragment) {
        fragment = accountfragment;
    }
}
