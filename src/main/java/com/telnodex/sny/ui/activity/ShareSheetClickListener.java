/*
 * Handles taps in the share bottom sheet. It closes the sheet, then reads the item's Integer tag:
 * tags 0 and 1 each show a toast naming their share target, and other tags do nothing.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

class ShareSheetClickListener implements QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener {
    final NewVideoPlayerActivity activity;

    ShareSheetClickListener(NewVideoPlayerActivity newVideoPlayerActivity) {
        this.activity = newVideoPlayerActivity;
    }

    @Override
    public void onClick(QMUIBottomSheet sheet, View view) {
        sheet.dismiss();
        // The tag must be an Integer set when the sheet was built. Dismissal runs first, so an
        // unknown tag still closes the sheet.
        switch (((Integer) view.getTag()).intValue()) {
            case 0:
                this.activity.showToast("分享到微信");
                return;
            case 1:
                this.activity.showToast("分享到朋友圈");
                return;
            default:
                return;
        }
    }
}
