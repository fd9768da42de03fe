/*
 * Supplies the spacing for each item in the ranking list. Every item gets 15dp of left and right
 * inset, and only the first item gets a 10dp top gap. Bottom and divider offsets are always zero.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.decoration.ItemDecorationBase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 榜单列表的间距
 */
class BangDanItemDecoration extends ItemDecorationBase {
    final BangDanActivity activity;

    BangDanItemDecoration(final BangDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public ItemOffsets2 getItemOffsets(int currentAdapterPosition) {
        ItemOffsets offsets = new ItemOffsets();
        // Only adapter position 0 gets a top gap; every later row sits flush against the one
        // above, because bottom is also 0.
        if (currentAdapterPosition == 0) {
            offsets.top = com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(10);
        } else {
            offsets.top = 0;
        }
        offsets.left = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(activity.getContext(), 15);
        offsets.right = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(activity.getContext(), 15);
        offsets.bottom = 0;
        offsets.divider = 0;
        return offsets;
    }
}
