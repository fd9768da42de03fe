/*
 * Spaces items in the withdrawal-record list: every position gets 10 dp at the top, left and right
 * and nothing at the bottom. The gap between rows therefore comes from each item's top offset.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.decoration.ItemDecorationBase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

class WithdrawItemOffsetsDecoration extends ItemDecorationBase {

    WithdrawItemOffsetsDecoration(WithdrawRecordActivity activity) {
        this.activity=activity;
    }
    final WithdrawRecordActivity activity;
    @Override
    public Offsets getItemOffsets(int position) {
        ItemOffsets itemOffsets = new ItemOffsets();
        itemOffsets.top = QMUIDisplayHelper.dpToPx(10);
        itemOffsets.left = QMUIDisplayHelper.dpToPx(10);
        // The right offset uses the context-based dp2px, the others dpToPx; both convert 10 dp.
        itemOffsets.right = QMUIDisplayHelper.dp2px(activity.getContext(), 10);
        itemOffsets.bottom = 0;
        return itemOffsets;
    }
}
