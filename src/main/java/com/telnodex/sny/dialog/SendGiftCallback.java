package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestDoPrivateSendGif;

/**
 * Hands a sent gift to the dialog's listener, which shows it and closes the dialog.
 */
class SendGiftCallback extends BaseResultCallback<JsonRequestDoPrivateSendGif> {
    final GiftBottomDialog giftDialog;

    SendGiftCallback(GiftBottomDialog giftDialog) {
        this.giftDialog = giftDialog;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(JsonRequestDoPrivateSendGif result) {
        if (giftDialog.listener != null) {
            giftDialog.listener.onSuccess(result);
        }
    }
}
