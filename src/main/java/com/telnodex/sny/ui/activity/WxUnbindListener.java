/*
 * Confirm handler for a DialogUnBind that calls BindAccountActivity.unbindAccount("WX") on submit
 * and does nothing on cancel.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.dialog.DialogUnBind;

class WxUnbindListener implements DialogUnBind.OnConfirmListener {
    final BindAccountActivity activity;

    WxUnbindListener(BindAccountActivity a) {
        activity = a;
    }

    @Override
    public void onSubmit() {
        activity.unbindAccount("WX");
    }

    @Override
    public void onCancel() {

    }
}
