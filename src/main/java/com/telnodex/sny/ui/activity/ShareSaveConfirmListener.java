/*
 * Handles the two buttons of a confirm dialog on the invite screen: cancel closes the dialog, and
 * submit saves the invite card as an image. On submit, newer systems first check the write-storage
 * permission. Saving goes ahead only when that permission is already granted; otherwise a
 * permission request is raised and this listener stops there.
 */
package com.telnodex.sny.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.utils.ImageSaver;

import java.io.IOException;

class ShareSaveConfirmListener implements DialogConfirm.OnConfirmListener {
    final InviteFriendActivity activity;
    final DialogConfirm confirmDialog;

    ShareSaveConfirmListener(InviteFriendActivity activity, DialogConfirm confirmDialog) {
        this.activity = activity;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onCancel() {
        confirmDialog.dismiss();
    }

    @Override
    public void onSubmit() {

        // At API level 21 and below, no runtime permission is needed and the card is saved
        // directly.
        if (Build.VERSION.SDK_INT > 21) {//需要动态申请存储权限
            int hasWriteStoragePermission = ContextCompat.checkSelfPermission(activity.getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 goes back with the user's answer to the activity's permission
                // callback; nothing here retries the save once the user answers.
                ActivityCompat.requestPermissions((Activity) activity.getContext(), new String[] {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1);
            } else {
                saveCard();
            }
        } else {
            saveCard();
        }
    }

    private void saveCard() {
        // The card is the view tree under qmui_ll_container, rendered to a bitmap by the activity;
        // a failed write shows a save-failed toast, and nothing here reports success.
        Bitmap bitmap = activity.getViewBitmap(activity.qmui_ll_container);
        try {
            ImageSaver.saveBitmap(activity.getContext(),bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
