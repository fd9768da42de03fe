/*
 * Handles the confirm dialog on the account screen. Confirming opens the identity check screen
 * with the activity as context, and cancelling does nothing.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.dialog.DialogConfirm;

class AccountLogoutConfirmListener implements DialogConfirm.OnConfirmListener {

    final AccountActivity activity;

    AccountLogoutConfirmListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        ActivityLauncher.openIdCheck(activity.getContext());
    }

    @Override
    public void onCancel() {

    }
}
