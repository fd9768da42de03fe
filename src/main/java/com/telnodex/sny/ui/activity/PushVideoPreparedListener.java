/*
 * Starts playback in PushShortVideoActivity once the player reports it is prepared. The event is
 * logged first, and nothing more happens if videoView is null.
 */
package com.telnodex.sny.ui.activity;

import com.blankj.utilcode.util.LogUtils;
import com.ksyun.media.player.IMediaPlayer;

class PushVideoPreparedListener implements IMediaPlayer.OnPreparedListener {
    final PushShortVideoActivity activity;

    PushVideoPreparedListener(PushShortVideoActivity a) {
        this.activity = a;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {

        LogUtils.e((Object) "准备就绪开始播放");
        if (activity.videoView != null) {
            activity.videoView.setVideoScalingMode(0);
            activity.videoView.start();
        }
    }
}
