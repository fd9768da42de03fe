/*
 * Puts the layout's video texture view into NearVideoActivity's mVideoPlay field on bind.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.ksyun.media.player.KSYTextureView;

public class NearVideoActivity$$ViewBinder<T extends NearVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_Look_video, "field 'mVideoPlay'");
    target.mVideoPlay = finder.castView(view, R.id.video_Look_video, "field 'mVideoPlay'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field on unbind stops the activity from holding the view afterwards.
    target.mVideoPlay = null;
  }
}
