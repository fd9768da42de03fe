/*
 * Binds three views into NewPushShortVideoActivity: the commit and cancel images and the video
 * texture view. Both images send their clicks to the activity's onClick, which tells them apart by
 * view id. unbind nulls the same three fields.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnodex.sny.R;
import com.ksyun.media.player.KSYTextureView;

public class NewPushShortVideoActivity$$ViewBinder<T extends NewPushShortVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout, and the description string names
    // the field and method in that failure.
    view = finder.findRequiredView(source, R.id.iv_commit, "field 'iv_commit' and method 'onClick'");
    target.iv_commit = finder.castView(view, R.id.iv_commit, "field 'iv_commit'");
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick passes the view
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cancle, "field 'iv_cancle' and method 'onClick'");
    target.iv_cancle = finder.castView(view, R.id.iv_cancle, "field 'iv_cancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.video_view, "field 'mVideoView'");
  }

  @Override
  public void unbind(T target) {
    target.iv_commit = null;
    target.iv_cancle = null;
    target.mVideoView = null;
  }
}
