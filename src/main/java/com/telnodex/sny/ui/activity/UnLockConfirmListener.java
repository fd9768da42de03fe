/*
 * Confirm-dialog listener for the unlock screen: confirming closes every activity through
 * LogoutHelper, and cancelling takes no action.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.common.LogoutHelper;
import com.telnodex.sny.dialog.DialogConfirm;

class UnLockConfirmListener implements DialogConfirm.OnConfirmListener {
    final UnLockActivity activity;

    UnLockConfirmListener(UnLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        LogoutHelper.finishAllActivities();
    }

    @Override
    public void onCancel() {

    }
}
