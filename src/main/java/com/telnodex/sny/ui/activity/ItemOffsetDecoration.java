/*
 * Supplies the spacing around each item of the system message list.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.decoration.ItemDecorationBase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 系统消息列表间距，首项额外留出顶部间距
 */
class ItemOffsetDecoration extends ItemDecorationBase {
    final SystemMessageActivity activity;

    ItemOffsetDecoration(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public ItemDecorationBase.ItemOffsets2 getItemOffsets(int itemPosition) {
        ItemDecorationBase.ItemOffsets offsets = new ItemDecorationBase.ItemOffsets();
        if (itemPosition == 0) {
            offsets.top = QMUIDisplayHelper.dpToPx(10);
        } else {
            // Later items get no top offset, so the gap between two items is only the previous
            // item's 10dp bottom offset rather than 20dp.
            offsets.top = 0;
        }
        // Left, right and bottom offsets are 10dp for every position.
        offsets.left = QMUIDisplayHelper.dpToPx(10);
        offsets.right = QMUIDisplayHelper.dpToPx(10);
        offsets.bottom = QMUIDisplayHelper.dp2px(activity.getContext(), 10);
        offsets.extra = 0;
        return offsets;
    }
}
