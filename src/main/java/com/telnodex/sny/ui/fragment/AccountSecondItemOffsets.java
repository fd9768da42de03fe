/*
 * Gives every item in a second AccountFragment list the same offsets, ignoring the position
 * argument: 10dp converted with dpToPx on the left, top and right, and 0 for bottom and edge.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.decoration.ItemDecorationBase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

class AccountSecondItemOffsets extends ItemDecorationBase {

    final AccountFragment fragment;

    @Override
    public ItemDecorationBase.Offsets getItemOffsets(int i) {
        ItemDecorationBase.ItemOffsets itemoffsets = new ItemDecorationBase.ItemOffsets();
        itemoffsets.edge = 0;
        itemoffsets.left = QMUIDisplayHelper.dpToPx(10);
        itemoffsets.top = QMUIDisplayHelper.dpToPx(10);
        itemoffsets.right = QMUIDisplayHelper.dpToPx(10);
        itemoffsets.bottom = 0;
        return itemoffsets;
    }

    AccountSecondItemOffsets(AccountFragment accountfragment) {
        fragment = accountfragment;
    }
}
