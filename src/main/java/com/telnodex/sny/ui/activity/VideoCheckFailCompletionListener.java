/*
 * When the failed review video finishes playing in VideoCheckFailActivity, stops the player and
 * switches back to the failure layout.
 */
package com.telnodex.sny.ui.activity;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

class VideoCheckFailCompletionListener implements IMediaPlayer.OnCompletionListener {
  final VideoCheckFailActivity activity;

  VideoCheckFailCompletionListener(VideoCheckFailActivity paramVideoCheckFailActivity) {
    this.activity = paramVideoCheckFailActivity;
  }

  @Override
  public void onCompletion(IMediaPlayer paramIMediaPlayer) {
    // The player field is read once into a local variable, and nothing happens when it is null.
    KSYTextureView ksytv_play_video = this.activity.ksytv_play_video;
    if (ksytv_play_video != null) {
      ksytv_play_video.stop();
      // 0 is View.VISIBLE: the play button, preview image and failure icon and texts come back.
      this.activity.iv_video_play.setVisibility(0);
      this.activity.iv_video_img.setVisibility(0);
      this.activity.iv_fail.setVisibility(0);
      this.activity.tv_fail.setVisibility(0);
      this.activity.tv_fail_reason.setVisibility(0);
      // 8 is View.GONE, which hides the player.
      this.activity.ksytv_play_video.setVisibility(8);
    }
  }
}
