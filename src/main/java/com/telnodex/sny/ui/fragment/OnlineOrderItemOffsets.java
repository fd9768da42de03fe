/*
 * Gives every OnlineOrderListFragment item 10dp top, left and right offsets and a zero edge,
 * ignoring the position. Right is converted with dp2px and the fragment's context, the others with
 * dpToPx, and bottom is never assigned.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.decoration.ItemDecorationBase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

class OnlineOrderItemOffsets extends ItemDecorationBase {
    final OnlineOrderListFragment fragment;

    @Override
    public ItemDecorationBase.Offsets getItemOffsets(int i) {
        ItemDecorationBase.ItemOffsets itemoffsets = new ItemDecorationBase.ItemOffsets();
        itemoffsets.top = QMUIDisplayHelper.dpToPx(10);
        itemoffsets.left = QMUIDisplayHelper.dpToPx(10);
        itemoffsets.right = QMUIDisplayHelper.dp2px(fragment.getContext(), 10);
        itemoffsets.edge = 0;
        return itemoffsets;
    }

    OnlineOrderItemOffsets(OnlineOrderListFragment onlineorderlistfragment) {
        fragment = onlineorderlistfragment;
    }
}
