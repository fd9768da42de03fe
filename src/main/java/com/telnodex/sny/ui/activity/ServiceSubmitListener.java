/*
 * Confirm-dialog listener for the service info screen: submitting asks the edit activity to
 * request the skill detail, and cancelling does nothing.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.dialog.DialogConfirm;

class ServiceSubmitListener implements DialogConfirm.OnConfirmListener {
    final EditServiceInfoActivity activity;

    ServiceSubmitListener(EditServiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        activity.requestSkillDetail();
    }

    @Override
    public void onCancel() {

    }
}
