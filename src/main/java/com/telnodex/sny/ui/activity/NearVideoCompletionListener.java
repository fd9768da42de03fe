/*
 * Stops NearVideoActivity's player when playback completes, and skips the stop if mVideoPlay is
 * null.
 */
package com.telnodex.sny.ui.activity;

import com.ksyun.media.player.IMediaPlayer;

class NearVideoCompletionListener implements IMediaPlayer.OnCompletionListener {
    final NearVideoActivity activity;

    NearVideoCompletionListener(NearVideoActivity a) {
        activity = a;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        if (activity.mVideoPlay != null) {
            activity.mVideoPlay.stop();
        }
    }
}
