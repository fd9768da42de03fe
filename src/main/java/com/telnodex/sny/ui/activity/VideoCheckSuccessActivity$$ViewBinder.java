/*
 * Binds the success screen's top bar and video image onto the activity, failing with the quoted
 * field description if either view is missing or of the wrong type, and nulls both fields on
 * unbind.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class VideoCheckSuccessActivity$$ViewBinder<T extends VideoCheckSuccessActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {


        target.tb_layout = finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
        target.iv_video_img = finder.castView((View) finder.findRequiredView(source, R.id.iv_video_img, "field 'iv_video_img'"), R.id.iv_video_img, "field 'iv_video_img'");
    }

    @Override
    public void unbind(T target) {

        target.tb_layout = null;
        target.iv_video_img = null;

    }
}
