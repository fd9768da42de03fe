/*
 * Confirming the permissions dialog reruns the home screen's permission check, posted through
 * runOnUiThread so it executes on the main thread. Cancelling does nothing.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.dialog.DialogCheckPermissions;

class HomeTabDialogConfirmListener implements DialogCheckPermissions.OnConfirmListener {

    final HomeTabActivity activity;

    HomeTabDialogConfirmListener(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        activity.runOnUiThread(() -> activity.checkPermissions());
    }

    @Override
    public void onCancel() {

    }
}
