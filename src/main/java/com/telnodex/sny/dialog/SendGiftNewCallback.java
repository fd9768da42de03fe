/*
 * Forwards the parsed send result to the paged gift dialog's listener, the same path
 * SendGiftCallback takes for the older dialog.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestDoPrivateSendGif;

/**
 * Hands a sent gift to the paged dialog's listener.
 */
class SendGiftNewCallback extends BaseResultCallback<JsonRequestDoPrivateSendGif> {
    final GiftBottomDialogNew giftDialog;

    SendGiftNewCallback(GiftBottomDialogNew giftDialog) {
        this.giftDialog = giftDialog;
    }

    @Override
    public int getSuccessCode() {
        // Sending a gift reports success with code 1.
        return 1;
    }

    @Override
    public void onParseSuccess(JsonRequestDoPrivateSendGif result) {
        // With no listener set, a successful send has no visible effect here.
        if (giftDialog.listener != null) {
            giftDialog.listener.onSuccess(result);
        }
    }
}
