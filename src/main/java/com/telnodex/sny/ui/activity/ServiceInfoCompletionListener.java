/*
 * When the service video finishes playing, stops the activity's player and shows the play icon
 * again. If the player field is null, nothing happens.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import com.ksyun.media.player.IMediaPlayer;

class ServiceInfoCompletionListener implements IMediaPlayer.OnCompletionListener {

    final ServiceInfoActivity activity;

    ServiceInfoCompletionListener(ServiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (activity.mVideoPlay != null) {
            activity.mVideoPlay.stop();
            activity.iv_play.setVisibility(View.VISIBLE);
        }
    }
}
