/*
 * Gives MorePriceActivity's grid items black spacing of 1 unit, assuming 4 columns. Every item
 * gets a right and a bottom offset of 1. First-column items also get a left offset, and last-row
 * items also get a top offset.
 */
package com.telnodex.sny.ui.activity;

import android.graphics.Color;

import com.telnodex.sny.decoration.ItemDecorationBase;

class SkillSpacingDecoration extends com.telnodex.sny.decoration.ItemDecorationBase {
    final MorePriceActivity activity;

    SkillSpacingDecoration(MorePriceActivity activity_) {
        super();
        activity = activity_;
    }

    public com.telnodex.sny.decoration.ItemDecorationBase.ItemOffsets2 getItemOffsets(int position) {
        ItemDecorationBase.ItemOffsets offset = new ItemOffsets();
        if (offset.isFirstColumn(4, position)) {
            offset.left = 1;
            offset.right = 1;
        }
        else {
            if (offset.isLastColumn(4, position)) {
                offset.right = 1;
            }
            else {
                offset.right = 1;
            }
        }
        if (offset.isLastRow(4, position)) {
            offset.top = 1;
            offset.bottom = 1;
        }
        else {
            offset.bottom = 1;
        }
        offset.color = Color.BLACK;
        return offset;
    }

    
}
