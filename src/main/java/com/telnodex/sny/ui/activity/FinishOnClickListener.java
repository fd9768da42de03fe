/*
 * Closes the private photo screen when the dialog it is attached to is clicked, whichever button
 * was pressed.
 */
package com.telnodex.sny.ui.activity;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final PrivatePhotoActivity activity;

    FinishOnClickListener(PrivatePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
