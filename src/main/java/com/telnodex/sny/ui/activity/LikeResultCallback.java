/*
 * Applies a successful like on the video player, with code 1 counted as success. It shows a toast,
 * bumps followNum, switches the icon to the liked drawable and shows the new count.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.R;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class LikeResultCallback extends BaseResultCallback<BaseResult> {
    final NewVideoPlayerActivity activity;

    LikeResultCallback(NewVideoPlayerActivity newVideoPlayerActivity) {
        this.activity = newVideoPlayerActivity;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(BaseResult baseResult) {
        this.activity.showToast("点赞成功!");
        // The counter is updated locally without a refetch, e.g. 7 becomes 8.
        this.activity.followNum++;
        this.activity.zanIcon.setImageResource(R.drawable.has_zan);
        this.activity.zanNum.setText(this.activity.followNum + "");
    }
}
