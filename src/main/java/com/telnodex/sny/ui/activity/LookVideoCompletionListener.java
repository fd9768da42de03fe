/*
 * When playback in LookVideoActivity reaches its end, stops the player and shows the play icon
 * again. Nothing happens if the activity's player field is null.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

class LookVideoCompletionListener implements IMediaPlayer.OnCompletionListener {

    final LookVideoActivity activity;

    LookVideoCompletionListener(LookVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // Read into a local so the null check and the stop act on the same reference.
        KSYTextureView mVideoPlay = activity.mVideoPlay;
        if (mVideoPlay != null) {
            mVideoPlay.stop();
            activity.iv_video_play.setVisibility(View.VISIBLE);
        }
    }
}
