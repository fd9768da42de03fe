/*
 * Handles the message sent when an image save finishes: it dismisses ImageSaver's progress dialog,
 * then logs the result message the save task left in ImageSaver and shows it as a short toast.
 */
package com.telnodex.sny.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

final class SaveImageHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        ImageSaver.progressDialog.dismiss();
        Log.d("PictureActivity", ImageSaver.resultMessage);
        Toast.makeText(ImageSaver.context, ImageSaver.resultMessage, Toast.LENGTH_SHORT).show();
    }
}
