/*
 * Gives every item in the invite user list the same offsets, whatever its position: 10 dp of
 * spacing, converted to pixels with the activity's context, and no inset.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.decoration.ItemDecorationBase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

class InviteSpacingDecoration extends ItemDecorationBase {
    final InviteChooseUserActivity activity;

    InviteSpacingDecoration(InviteChooseUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseItemOffsets getItemOffsets(int itemPosition) {
        ItemOffsets itemOffsets = new ItemOffsets();
        itemOffsets.spacing = QMUIDisplayHelper.dp2px(activity.getContext(), 10);
        itemOffsets.inset = 0;
        return itemOffsets;
    }

}
