/*
 * Binds the video player, top bar, heart icon, cover image, play icon and count text of
 * LookVideoActivity by id, and nulls the same six fields on unbind. Each lookup is required, so a
 * layout missing any of these ids stops binding with an error that names the field.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class LookVideoActivity$$ViewBinder<T extends LookVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The player field is named mVideoPlay but its view id is video_Look_video, and the count text
    // field tv_num comes from tv_video_num.
    view = finder.findRequiredView(source, R.id.video_Look_video, "field 'mVideoPlay'");
    target.mVideoPlay = finder.castView(view, R.id.video_Look_video, "field 'mVideoPlay'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.iv_video_heart, "field 'iv_video_heart'");
    target.iv_video_heart = finder.castView(view, R.id.iv_video_heart, "field 'iv_video_heart'");
    view = finder.findRequiredView(source, R.id.iv_video_img, "field 'iv_video_img'");
    target.iv_video_img = finder.castView(view, R.id.iv_video_img, "field 'iv_video_img'");
    view = finder.findRequiredView(source, R.id.iv_video_play, "field 'iv_video_play'");
    target.iv_video_play = finder.castView(view, R.id.iv_video_play, "field 'iv_video_play'");
    view = finder.findRequiredView(source, R.id.tv_video_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_video_num, "field 'tv_num'");
  }

  @Override public void unbind(T target) {
    target.mVideoPlay = null;
    target.tb_layout = null;
    target.iv_video_heart = null;
    target.iv_video_img = null;
    target.iv_video_play = null;
    target.tv_num = null;
  }
}
