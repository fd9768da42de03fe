/*
 * Bridges the confirm dialog on the lock settings screen: confirming calls closeLock on the
 * activity, while cancelling does nothing.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.dialog.DialogConfirm;

class LockSettingsConfirmListener implements DialogConfirm.OnConfirmListener {
    final LockSettingsActivity lockSettingsActivity;

    LockSettingsConfirmListener(LockSettingsActivity lockSettingsActivity) {
        this.lockSettingsActivity = lockSettingsActivity;
    }

    public void onCancel() {
    }

    public void onSubmit() {
        this.lockSettingsActivity.closeLock();
    }
}
