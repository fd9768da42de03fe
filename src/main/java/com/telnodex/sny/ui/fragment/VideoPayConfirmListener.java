/*
 * Confirm-dialog listener for PersonalVideoFragment payments: confirming calls gotoPay with type
 * "1", and cancelling leaves everything unchanged.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.dialog.DialogConfirm;

class VideoPayConfirmListener implements DialogConfirm.OnConfirmListener {
    final PersonalVideoFragment fragment;

    VideoPayConfirmListener(PersonalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit() {
        fragment.gotoPay("1");
    }

    @Override
    public void onCancel() {
    }
}
