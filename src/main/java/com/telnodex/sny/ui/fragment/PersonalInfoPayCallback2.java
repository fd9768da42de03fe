/*
 * After a successful payment request, reloads the target user's data for the fragment's identify
 * value, then dismisses the pay dialog passed in at construction.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.dialog.DialogPay;

class PersonalInfoPayCallback2 extends BaseResultCallback<BaseResult<Object>> {
    final PersonalInfoFragment fragment;
    final DialogPay payDialog;

    PersonalInfoPayCallback2(PersonalInfoFragment fragment, DialogPay payDialog) {
        this.fragment = fragment;
        this.payDialog = payDialog;
    }

    @Override
    public void onParseSuccess(BaseResult<Object> response) {
        fragment.requestTargetUserData(fragment.identify);
        payDialog.dismiss();
    }
}
