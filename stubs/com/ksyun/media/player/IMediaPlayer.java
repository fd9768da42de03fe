// Stand-in for the KSY player (ksyun libksyplayer): the player that the listeners are told about.
package com.ksyun.media.player;

public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}
