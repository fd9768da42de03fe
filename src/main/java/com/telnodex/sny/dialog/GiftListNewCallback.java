/*
 * Runs when the gift list arrives: it replaces the dialog's gifts, adds one grid page per page
 * index, then binds a new adapter and the indicator to the pager.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestGetGiftList;
import com.telnodex.sny.widget.CustomGrideView;

/**
 * Fills the paged gift dialog: one grid page per CustomGrideView.PAGE_SIZE gifts, with the
 * indicator following the pager.
 */
class GiftListNewCallback extends BaseResultCallback<JsonRequestGetGiftList> {
    final GiftBottomDialogNew giftDialog;

    GiftListNewCallback(GiftBottomDialogNew giftDialog) {
        this.giftDialog = giftDialog;
    }

    /**
     * The gift list endpoint reports success with code 1.
     */
    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(JsonRequestGetGiftList result) {
        giftDialog.gifts.clear();
        if (result.getList() != null) {
            giftDialog.gifts.addAll(result.getList());
        }
        // Rounds up to whole pages: were PAGE_SIZE 8, 17 gifts would give 3 pages and an empty
        // list none.
        int pages = (giftDialog.gifts.size() + CustomGrideView.PAGE_SIZE - 1) / CustomGrideView.PAGE_SIZE;
        for (int i = 0; i < pages; i++) {
            giftDialog.addGridPage(i);
        }
        giftDialog.viewPager.setAdapter(giftDialog.new ViewPagesAdapter());
        giftDialog.indicator.setViewPager(giftDialog.viewPager);
    }
}
