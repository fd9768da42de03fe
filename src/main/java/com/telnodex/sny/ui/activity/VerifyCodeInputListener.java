/*
 * Reacts when the verify-code view reports complete input and picks the next step by
 * activity.params.type. Type 0 logs in with the phone and entered code, 1 calls login, 2 stores
 * the code and opens SetPwdActivity, and 3 calls verifyCode. Other types do nothing, and
 * invalidContent is empty.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;

import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.widget.VerifyCodeView;

class VerifyCodeInputListener implements VerifyCodeView.InputCompleteListener {
    final VerifyCodeActivity activity;

    VerifyCodeInputListener(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void inputComplete() {
        if (activity.params.type == 0) {
            activity.doLogin(activity.params.phone, activity.vcv_code.getEditContent());
        } else if (activity.params.type == 1) {
            activity.login();
        } else if (activity.params.type == 2) {
            // The code is written into params before params are sent as the extra, so
            // SetPwdActivity receives it.
            activity.params.verifyCode = activity.vcv_code.getEditContent();
            // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to
            // SetPwdActivity, so the activity that started the verify screen gets its result from
            // the password screen.
            activity.startActivity(new Intent(activity, SetPwdActivity.class).putExtra(SetPwdActivity.KEY_PARAM, activity.params).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
            new DelayRunner().runDelayed(activity::finish);
        } else if (activity.params.type == 3) {
            activity.verifyCode();
        }
    }

    @Override
    public void invalidContent() {

    }

}
