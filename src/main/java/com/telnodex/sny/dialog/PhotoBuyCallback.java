/*
 * Built by the purchase dialog with the photo's id; on a parsed success it calls the preview
 * helper with the same context and id.
 */
package com.telnodex.sny.dialog;

import android.content.Context;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.common.ImagePreviewHelper;
import com.telnodex.sny.json.JsonRequestDoBuyPhoto;

/**
 * Once the photo is bought, asks for it again, which now opens the preview.
 */
class PhotoBuyCallback extends BaseResultCallback<JsonRequestDoBuyPhoto> {
    final Context context;
    final String photoId;

    PhotoBuyCallback(Context context, String photoId) {
        this.context = context;
        this.photoId = photoId;
    }

    /**
     * The purchase endpoint reports success with code 1.
     */
    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(JsonRequestDoBuyPhoto result) {
        ImagePreviewHelper.previewImage(context, photoId);
    }
}
