/*
 * Sets spacing for RecommendFragment's list items by position: every item gets 1 above and below,
 * item 0 gets no side offset, and the later items alternate between a right offset of 1 and a left
 * offset of 1.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.decoration.ItemDecorationBase;

class RecommendItemDecoration extends ItemDecorationBase {
    final RecommendFragment fragment;

    RecommendItemDecoration(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ItemOffsets getItemOffsets(int position) {
        SimpleItemOffsets itemOffset = new SimpleItemOffsets();
        itemOffset.color = 0;
        if (position == 0) {
            itemOffset.left = 0;
            itemOffset.right = 0;
        } else if ((position + 1) % 2 == 0) {
            itemOffset.left = 0;
            itemOffset.right = 1;
        } else {
            itemOffset.left = 1;
            itemOffset.right = 0;
        }
        itemOffset.top = 1;
        itemOffset.bottom = 1;
        return itemOffset;
    }
}
