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
    public void onParseSuccess(JsonRequestSelectPic jsonRequestSelectPic) {
        // Code 1 opens the preview with the returned image, and 10031 shows PromptDialog for this
        // chat room instead. Any other code hands the server message to ba.c.
        if (jsonRequestSelectPic.getCode() == 1) {
            PerviewImgActivity.start(this.context, jsonRequestSelectPic.getImg());
        } else if (jsonRequestSelectPic.getCode() == 10031) {
            new PromptDialog(this.context, this.targetId).show();
        } else {
            ToastUtils.showShort(jsonRequestSelectPic.getMsg());
        }
    }
}
