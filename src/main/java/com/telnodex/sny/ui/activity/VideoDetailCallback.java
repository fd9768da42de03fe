/*
 * Opens a video once its details are fetched. On code 1 it copies the URL and follow count into
 * the bean and starts NewVideoPlayerActivity with the follow flag and the bean. On 10020 it shows
 * a BuyVideoDialog for that bean instead.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.dialog.BuyVideoDialog;
import com.telnodex.sny.json.JsonRequestDoGetVideo;
import com.telnodex.sny.model.VideoBean;

final class VideoDetailCallback extends BaseResultCallback<JsonRequestDoGetVideo> {
    final VideoBean bean;
    final Context context;

    VideoDetailCallback(VideoBean videoBean, Context context) {
        this.bean = videoBean;
        this.context = context;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    // 10020 (not bought yet) is not the success code, so the base class hands it here
    @Override
    public void onParseError(JsonRequestDoGetVideo result) {
        // Every other error code keeps the base handling.
        if (result.getCode() == 10020) onParseSuccess(result); else super.onParseError(result);
    }

    @Override
    public void onParseSuccess(JsonRequestDoGetVideo jsonRequestDoGetVideo) {
        if (jsonRequestDoGetVideo.getCode() == 1) {
            // The bean is changed in place before it goes into the intent, so the caller's
            // instance also holds the new URL and follow count.
            this.bean.setVideo_url(jsonRequestDoGetVideo.getVideo_url());
            this.bean.setFollow_num(jsonRequestDoGetVideo.getFollow_num());
            Intent intent = new Intent(this.context, NewVideoPlayerActivity.class);
            intent.putExtra("IS_FOLLOW", jsonRequestDoGetVideo.getIs_follow());
            intent.putExtra("obj", this.bean);
            this.context.startActivity(intent);
        } else if (jsonRequestDoGetVideo.getCode() == 10020) {
            new BuyVideoDialog(this.context, this.bean).show();
        }
    }
}
