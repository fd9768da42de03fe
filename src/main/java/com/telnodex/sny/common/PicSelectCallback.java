package com.telnodex.sny.common;

import android.content.Context;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.dialog.PromptDialog;
import com.telnodex.sny.json.JsonRequestSelectPic;
import com.telnodex.sny.ui.activity.PerviewImgActivity;
import com.blankj.utilcode.util.ToastUtils;

final class PicSelectCallback extends BaseResultCallback<JsonRequestSelectPic> {
    final Context context;
    /**
     * Holds the chat room id, which is passed on to PromptDialog.
     */
    final String targetId;

    PicSelectCallback(Context context, String chatRoomId) {
        this.context = context;
        this.targetId = chatRoomId;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    // 10031 (not paid yet) is not the success code, so the base class hands it here
    @Override
    public void onParseError(JsonRequestSelectPic result) {
        if (result.getCode() == 10031) onParseSuccess(result); else super.onParseError(result);
    }

    @Override
    public void onParseSuccess(JsonRequestSelectPic jsonRequestSelectPic) {
        // Code 1 opens the preview with the returned image, and 10031 shows PromptDialog for this
        // chat room instead. Any other code shows the server message.
        if (jsonRequestSelectPic.getCode() == 1) {
            PerviewImgActivity.start(this.context, jsonRequestSelectPic.getImg());
        } else if (jsonRequestSelectPic.getCode() == 10031) {
            new PromptDialog(this.context, this.targetId).show();
        } else {
            ToastUtils.showShort(jsonRequestSelectPic.getMsg());
        }
    }
}
