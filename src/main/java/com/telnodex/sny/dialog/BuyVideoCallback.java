/*
 * Response handler for a video purchase request. On error or success it closes the progress tip.
 * On success it also opens the video player for the dialog's video and closes the purchase dialog.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.ui.activity.NewVideoPlayerActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import okhttp3.Call;
import okhttp3.Response;

class BuyVideoCallback extends BaseResultCallback<BaseResult> {
    final BuyVideoDialog dialog;
    final QMUITipDialog progressDialog;

    BuyVideoCallback(BuyVideoDialog buyVideoDialog, QMUITipDialog qMUITipDialog) {
        this.dialog = buyVideoDialog;
        this.progressDialog = qMUITipDialog;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // Base error handling runs first, then the tip is closed.
        super.onError(call, response, e);
        this.progressDialog.dismiss();
    }

    @Override
    public void onParseSuccess(BaseResult data) {
        this.progressDialog.dismiss();
        NewVideoPlayerActivity.start(this.dialog.getContext(), this.dialog.video);
        this.dialog.dismiss();
    }

    /**
     * Returns 1 as this callback's success code.
     */
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
