/*
 * Confirm-dialog listener that starts a payment on the owning PersonalVideoFragment: confirming
 * calls gotoPay with type "2", and cancelling does nothing.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.dialog.DialogConfirm;

class AlbumPayConfirmListener implements DialogConfirm.OnConfirmListener {
    final PersonalVideoFragment fragment;

    AlbumPayConfirmListener(PersonalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit() {
        fragment.gotoPay("2");
    }

    @Override
    public void onCancel() {
    }
}
