/*
 * Gives every item in an AccountFragment list the same spacing, whatever the position: left, top
 * and right are 10dp converted to pixels by QMUIDisplayHelper.dpToPx, and bottom and edge are 0.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.decoration.ItemDecorationBase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

class AccountItemOffsets extends ItemDecorationBase {

    final AccountFragment fragment;

    @Override
    public ItemDecorationBase.Offsets getItemOffsets(int position) {
        ItemDecorationBase.ItemOffsets itemoffsets = new ItemDecorationBase.ItemOffsets();
        itemoffsets.edge = 0;
        itemoffsets.left = QMUIDisplayHelper.dpToPx(10);
        itemoffsets.top = QMUIDisplayHelper.dpToPx(10);
        itemoffsets.right = QMUIDisplayHelper.dpToPx(10);
        itemoffsets.bottom = 0;
        return itemoffsets;
    }

    AccountItemOffsets(AccountFragment accountfragment) {
        fragment = accountfragment;
    }
}
