/*
 * When the service-info video finishes playing, it stops the player and shows the play icon again
 * so the user can restart it; if the video view is null it does nothing.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import com.ksyun.media.player.IMediaPlayer;

class KsyCompletionListener implements IMediaPlayer.OnCompletionListener {
    final EditServiceInfoActivity activity;

    KsyCompletionListener(EditServiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (activity.ktv_look_video != null) {
            activity.ktv_look_video.stop();
            activity.iv_play.setVisibility(View.VISIBLE);
        }
    }
}
