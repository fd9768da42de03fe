/*
 * Handles the view/delete menu for one photo in the grid. The field position is the grid index
 * captured when the menu opened, while the method's position parameter is the chosen menu item:
 * item 0 previews the photo and any other item deletes it.
 */
package com.telnodex.sny.ui.activity;

import android.content.DialogInterface;

import com.telnodex.sny.common.ImagePreviewHelper;
import com.telnodex.sny.interfaces.MenuDialogClick;

class PhotoMenuClickListener implements MenuDialogClick {
    final PrivatePhotoActivity activity;
    final int position;

    PhotoMenuClickListener(PrivatePhotoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void OnMenuItemClick(DialogInterface dialog, int position) {
        if (position == 0) {
            // this.position is needed because the parameter shadows the field; it indexes
            // activity.photos, which must not have shrunk since the menu opened.
            ImagePreviewHelper.previewImage(activity, activity.photos.get(this.position).getId());
        } else {
            activity.deletePhoto(activity.photos.get(this.position).getId());
        }
    }
}
