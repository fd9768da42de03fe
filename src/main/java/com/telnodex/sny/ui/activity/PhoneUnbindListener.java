/*
 * Confirm handler for a DialogUnBind that passes "QQ" to BindAccountActivity.unbindAccount on
 * submit; cancelling does nothing and leaves the binding as it is.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.dialog.DialogUnBind;

class PhoneUnbindListener implements DialogUnBind.OnConfirmListener {
    final BindAccountActivity activity;

    PhoneUnbindListener(BindAccountActivity a) {
        activity = a;
    }

    @Override
    public void onSubmit() {
        activity.unbindAccount("QQ");
    }

    @Override
    public void onCancel() {

    }
}
