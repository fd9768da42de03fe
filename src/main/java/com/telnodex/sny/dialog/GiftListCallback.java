/*
 * Handles the gift-list reply for a GiftBottomDialog by replacing the dialog's gift list with the
 * returned list and then rebuilding its grid pages.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestGetGiftList;

class GiftListCallback extends BaseResultCallback<JsonRequestGetGiftList> {
    /**
     * Returns 1 as the success code this callback declares to BaseResultCallback.
     */
    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(JsonRequestGetGiftList jsonRequestGiftList) {

        // Clearing first makes each reply replace the earlier gifts rather than add to them, and
        // addGridPage then works from the refreshed list.
        giftDialog.gifts.clear();
        giftDialog.gifts.addAll(jsonRequestGiftList.getList());
        giftDialog.addGridPage();

    }

    GiftListCallback(final GiftBottomDialog giftDialog) {
        this.giftDialog = giftDialog;
    }

    final GiftBottomDialog giftDialog;
}
