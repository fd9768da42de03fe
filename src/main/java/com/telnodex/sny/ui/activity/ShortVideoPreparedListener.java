/*
 * Starts short-video playback in NewPushShortVideoActivity once the KSYun player reports it is
 * prepared, after logging the event.
 */
package com.telnodex.sny.ui.activity;

import com.blankj.utilcode.util.LogUtils;
import com.ksyun.media.player.IMediaPlayer;

class ShortVideoPreparedListener implements IMediaPlayer.OnPreparedListener {
    final NewPushShortVideoActivity activity;

    ShortVideoPreparedListener(NewPushShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        LogUtils.e((Object) "准备就绪开始播放");
        // If the activity's video view field is null when preparation finishes, playback is not
        // started.
        if (activity.mVideoView != null) {
            activity.mVideoView.setVideoScalingMode(0);
            activity.mVideoView.start();
        }
    }
}
