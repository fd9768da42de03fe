/*
 * Answers FUBeautyActivity's confirm dialog: cancelling closes the activity without saving, while
 * submitting serializes the control view's current beauty parameters to JSON with GsonUtil and
 * passes that string to saveBeauty.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.base.GsonUtil;
import com.faceunity.BeautyParams;

class FuBeautyConfirmListener implements DialogConfirm.OnConfirmListener {
    final FUBeautyActivity activity;

    FuBeautyConfirmListener(FUBeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onSubmit() {
        BeautyParams params = activity.beautyControlView.getBeautyParams();
        activity.saveBeauty(GsonUtil.toJson(params));
    }
}
