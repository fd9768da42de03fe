/*
 * Binds the seven views of the failed-verification screen onto the activity's fields and clears
 * them again. bind looks each id up in source through the finder, which fails with the quoted
 * field description when a view is missing, then casts the view to the field's type. unbind sets
 * every field back to null so the activity stops holding the views.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class VideoCheckFailActivity$$ViewBinder<T extends VideoCheckFailActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {


        // Each lookup names its field, so a missing id or a wrong view type reports which binding
        // failed.
        target.tb_layout = finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
        target.ksytv_play_video = finder.castView((View) finder.findRequiredView(source, R.id.ksytv_play_video, "field 'ksytv_play_video'"), R.id.ksytv_play_video, "field 'ksytv_play_video'");
        target.iv_video_img = finder.castView((View) finder.findRequiredView(source, R.id.iv_video_img, "field 'iv_video_img'"), R.id.iv_video_img, "field 'iv_video_img'");
        target.iv_video_play = finder.castView((View) finder.findRequiredView(source, R.id.iv_video_play, "field 'iv_video_play'"), R.id.iv_video_play, "field 'iv_video_play'");
        target.tv_fail_reason = finder.castView((View) finder.findRequiredView(source, R.id.tv_fail_reason, "field 'tv_fail_reason'"), R.id.tv_fail_reason, "field 'tv_fail_reason'");
        target.tv_fail = finder.castView((View) finder.findRequiredView(source, R.id.tv_fail, "field 'tv_fail'"), R.id.tv_fail, "field 'tv_fail'");
        target.iv_fail = finder.castView((View) finder.findRequiredView(source, R.id.iv_fail, "field 'iv_fail'"), R.id.iv_fail, "field 'iv_fail'");
    }

    @Override
    public void unbind(T target) {

        target.tb_layout = null;
        target.ksytv_play_video = null;
        target.iv_video_img = null;
        target.iv_video_play = null;
        target.tv_fail_reason = null;
        target.tv_fail = null;
        target.iv_fail = null;

    }
}
