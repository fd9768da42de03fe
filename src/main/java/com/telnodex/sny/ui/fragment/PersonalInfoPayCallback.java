/*
 * Opens a pay dialog for PersonalInfoFragment from a payment-info response, showing the price and
 * the account balance. Its click handler either sends the user to recharge or hands the still-open
 * dialog to the fragment's payWeichat.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.dialog.DialogPay;
import com.telnodex.sny.model.WeChatPayBean;

class PersonalInfoPayCallback extends BaseResultCallback<BaseResult<WeChatPayBean>> {

    final PersonalInfoFragment fragment;

    @Override
    public void onParseSuccess(BaseResult<WeChatPayBean> baseresult) {


        final DialogPay payDiaView = new DialogPay(fragment.getContext());
        // Both amounts are parsed once before the dialog shows and are captured by the click
        // lambda, so a later balance change is not seen. A balance of 5 against a fee of 10 goes
        // to recharge, while equal values go on to payment.
        double fee = Double.valueOf(baseresult.getData().weichat_coin);
        final double coin = Double.valueOf(baseresult.getData().coin);
        payDiaView.setPayMoney(baseresult.getData().weichat_coin);
        payDiaView.setAccountMoney(baseresult.getData().coin);
        payDiaView.setOnPayClickListener(() -> {
            // not enough balance: send the user to recharge
            if (coin < fee) {
                fragment.showToastMsg(fragment.getContext(), "余额不足，请充值.");
                ActivityLauncher.openRecharge(fragment.getContext());
                payDiaView.dismiss();
            } else {
                fragment.payWeichat(payDiaView);
            }

        });
        payDiaView.show();
    }

    PersonalInfoPayCallback(PersonalInfoFragment personalinfofragment) {
        fragment = personalinfofragment;
    }
}
