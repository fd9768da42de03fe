/*
 * Acts on a choice from the image menu opened by an EditInfoImageClickListener. Position 0
 * re-picks the image at that listener's index; any other position asks the server to delete the
 * image at that index.
 */
package com.telnodex.sny.ui.activity;

import android.content.DialogInterface;

import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.interfaces.MenuDialogClick;

class MenuItemClickListener implements MenuDialogClick {


    MenuItemClickListener(EditInfoImageClickListener dialogHost) {
        this.dialogHost=dialogHost;
    }
    final EditInfoImageClickListener dialogHost;
    @Override
    public void OnMenuItemClick(DialogInterface dialog, int position) {
        if (position == 0) {
            dialogHost.activity.pickImageAt(dialogHost.index, 1);
        } else {
            // The index is sent as a string by concatenation; for example index 3 becomes "3".
            ServerApi.deleteImg(this, dialogHost.activity.userId, "" + dialogHost.index, new DeleteSuccessCallback(this));
        }
    }
}
