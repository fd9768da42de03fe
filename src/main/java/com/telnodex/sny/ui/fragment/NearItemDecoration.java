package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.decoration.ItemDecorationBase;
import com.qmuiteam.qmui.util.e;

class NearItemDecoration extends ItemDecorationBase {
    final NearFragment fragment;

    NearItemDecoration(NearFragment NearFragment) {
        this.fragment = NearFragment;
    }

    @Override
    public ItemDecorationBase.Offsets getItemOffsets(int i) {
        ItemDecorationBase.ItemOffsets itemOffsets = new ItemDecorationBase.ItemOffsets();
        itemOffsets.space = 0;
        if (i == 0 || i == 2) {
            itemOffsets.bottom = e.a(94);
        } else if (i == 1) {
            itemOffsets.bottom = e.a(10);
        } else {
            itemOffsets.bottom = e.a(14);
        }
        itemOffsets.left = 0;
        itemOffsets.top = 0;
        itemOffsets.right = 0;
        return itemOffsets;
    }
}
