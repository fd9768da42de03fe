package com.telnodex.sny.ui.activity;

import com.telnodex.sny.decoration.ItemDecorationBase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

class InviteRecordItemDecoration extends ItemDecorationBase {
    final InviteFriendRecordActivity activity;

    InviteRecordItemDecoration(InviteFriendRecordActivity inviteFriendRecordActivity) {
        this.activity = inviteFriendRecordActivity;
    }

    /**
     * The left, top and right offsets use QMUIDisplayHelper.dpToPx(10), while bottom is 0. Adjacent
     * items are therefore separated only by the next item's top offset.
     */
    @Override
    public ItemOffsets2 getItemOffsets(int i) {
        ItemOffsets2 itemOffsets2 = new ItemOffsets2();
        itemOffsets2.flags = 0;
        itemOffsets2.left = QMUIDisplayHelper.dpToPx(10);
        itemOffsets2.top = QMUIDisplayHelper.dpToPx(10);
        itemOffsets2.right = QMUIDisplayHelper.dpToPx(10);
        itemOffsets2.bottom = 0;
        return itemOffsets2;
    }
}
