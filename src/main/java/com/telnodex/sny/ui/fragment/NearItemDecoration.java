/*
 * Gives the nearby-video grid per-position offsets in which only the bottom margin varies; left,
 * top and right are always zero.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.decoration.ItemDecorationBase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

class NearItemDecoration extends ItemDecorationBase {
    final NearFragment fragment;

    NearItemDecoration(NearFragment NearFragment) {
        this.fragment = NearFragment;
    }

    @Override
    public ItemDecorationBase.Offsets getItemOffsets(int i) {
        ItemDecorationBase.ItemOffsets itemOffsets = new ItemDecorationBase.ItemOffsets();
        itemOffsets.space = 0;
        // Positions 0 and 2 get 94dp below them, position 1 gets 10dp, and every later position
        // gets 14dp. For example, position 5 gets dpToPx(14).
        if (i == 0 || i == 2) {
            itemOffsets.bottom = QMUIDisplayHelper.dpToPx(94);
        } else if (i == 1) {
            itemOffsets.bottom = QMUIDisplayHelper.dpToPx(10);
        } else {
            itemOffsets.bottom = QMUIDisplayHelper.dpToPx(14);
        }
        itemOffsets.left = 0;
        itemOffsets.top = 0;
        itemOffsets.right = 0;
        return itemOffsets;
    }
}
