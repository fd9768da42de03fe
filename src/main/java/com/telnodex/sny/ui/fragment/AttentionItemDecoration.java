/*
 * Supplies per-position offsets for the attention list: 10dp side margins and a 16dp bottom gap on
 * every item, plus a 10dp top gap above the first item only.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.decoration.ItemDecorationBase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

class AttentionItemDecoration extends ItemDecorationBase {
    final AttentionFragment fragment;

    AttentionItemDecoration(AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ItemDecorationBase.ItemOffsets getItemOffsets(int position) {
        ItemDecorationBase.SimpleItemOffsets outRect = new ItemDecorationBase.SimpleItemOffsets();
        // extra is always zero here. The gap between rows comes only from the 16dp bottom offset,
        // because rows after the first have no top offset.
        outRect.extra = 0;
        // only the first item gets a top offset
        if (position == 0) {
            outRect.top = QMUIDisplayHelper.dpToPx(10);
        } else {
            outRect.top = 0;
        }
        outRect.left = QMUIDisplayHelper.dpToPx(10);
        outRect.right = QMUIDisplayHelper.dpToPx(10);
        outRect.bottom = QMUIDisplayHelper.dpToPx(16);
        return outRect;
    }
}
