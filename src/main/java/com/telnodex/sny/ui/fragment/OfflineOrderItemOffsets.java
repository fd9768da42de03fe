/*
 * Item decoration for the offline order list that gives each item 10dp of spacing on the left,
 * right and top, and none at the bottom.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.decoration.ItemDecorationBase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

class OfflineOrderItemOffsets extends ItemDecorationBase {
    final OfflineOrderListFragment fragment;

    OfflineOrderItemOffsets(OfflineOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ItemOffsets getItemOffsets(int itemCount) {
        DefaultItemOffsets offsets = new DefaultItemOffsets();
        offsets.rightSpacing = QMUIDisplayHelper.dpToPx(10);
        offsets.leftSpacing = QMUIDisplayHelper.dpToPx(10);
        // Top spacing converts with the fragment's context, while left and right use the
        // context-free dpToPx, so computing offsets depends on getContext() here.
        offsets.topSpacing = QMUIDisplayHelper.dp2px(fragment.getContext(), 10);
        offsets.bottomSpacing = 0;
        return offsets;
    }
}
