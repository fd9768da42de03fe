/*
 * Binds the views of the video recording screen into a NewVideoRecordActivity instance and clears
 * them again. bind looks up each view by its resource id in the source, casts it to the field's
 * type, stores it straight into the target's package-visible field, and gives each of the six
 * clickable views its own listener built from this binder and the target. unbind must come after
 * bind and only nulls the fields that bind filled.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Generic over T so that subclasses of NewVideoRecordActivity can reuse the same binder, since
 * every field is reached through the target.
 */
public class NewVideoRecordActivity$$ViewBinder<T extends NewVideoRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every clickable view: it must still hold the looked-up view when
        // setOnClickListener runs, before the next lookup overwrites it.
        View view;
        // findRequiredView throws if the id is missing from the source, and the description string
        // is used in that error message; castView does the same if the view has the wrong type. A
        // layout lacking any of these ids therefore fails at bind time, not later.
        view = finder.findRequiredView(source, R.id.iv_meiyan, "field 'iv_meiyan' and method 'onClick'");
        target.iv_meiyan = (ImageView) finder.castView(view, R.id.iv_meiyan, "field 'iv_meiyan'");
        view.setOnClickListener(new NewVideoRecordClickListener(this, target));//视频录制Record
        view = finder.findRequiredView(source, R.id.iv_cancle, "field 'iv_cancle' and method 'onClick'");
        target.iv_cancle = (ImageView) finder.castView(view, R.id.iv_cancle, "field 'iv_cancle'");
        // iv_cancle is the one clickable view given a different listener type from the others; the
        // listener's behaviour comes from that class, not from this binder.
        view.setOnClickListener(new NewVideoRecordTapListener(this, target));//视频录制Record
        view = finder.findRequiredView(source, R.id.iv_record_start, "field 'iv_record_start' and method 'onClick'");
        target.iv_record_start = (ImageView) finder.castView(view, R.id.iv_record_start, "field 'iv_record_start'");
        view.setOnClickListener(new NewVideoRecordClickListener2(this, target));//视频录制Record
        view = finder.findRequiredView(source, R.id.iv_recording, "field 'iv_recording' and method 'onClick'");
        target.iv_recording = (ImageView) finder.castView(view, R.id.iv_recording, "field 'iv_recording'");
        view.setOnClickListener(new NewVideoRecordClickListener22(this, target));//视频录制Record
        view = finder.findRequiredView(source, R.id.iv_lvjing, "field 'iv_lvjing' and method 'onClick'");
        target.iv_lvjing = (ImageView) finder.castView(view, R.id.iv_lvjing, "field 'iv_lvjing'");
        view.setOnClickListener(new NewVideoRecordClickListener3(this, target));//视频录制Record
        view = finder.findRequiredView(source, R.id.iv_commit, "field 'iv_commit' and method 'onClick'");
        target.iv_commit = (ImageView) finder.castView(view, R.id.iv_commit, "field 'iv_commit'");
        view.setOnClickListener(new NewVideoRecordClickListener4(this, target));//视频录制Record
        // Views without a click handler skip the local variable and are looked up and cast in a
        // single expression.
        target.tv_left = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_left, "field 'tv_left'"), R.id.tv_left, "field 'tv_left'");
        target.tv_mid = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mid, "field 'tv_mid'"), R.id.tv_mid, "field 'tv_mid'");
        target.tv_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'"), R.id.tv_right, "field 'tv_right'");
        target.pg_bar = (QMUIProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pg_bar, "field 'pg_bar'"), R.id.pg_bar, "field 'pg_bar'");
        // video_view is the surface that NewVideoRecordActivity.initSet passes to the recorder for
        // the camera preview.
        target.video_view = (TXCloudVideoView) finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'video_view'"), R.id.video_view, "field 'video_view'");
        view = finder.findRequiredView(source, R.id.rr_left, "field 'rr_left' and method 'onClick'");
        target.rr_left = (RelativeLayout) finder.castView(view, R.id.rr_left, "field 'rr_left'");
        view.setOnClickListener(new NewVideoRecordClickListener5(this, target));//视频录制Record
        target.iv_left_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_left_img, "field 'iv_left_img'"), R.id.iv_left_img, "field 'iv_left_img'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.rr_right, "field 'rr_right' and method 'onClick'");
        target.rr_right = (RelativeLayout) finder.castView(view, R.id.rr_right, "field 'rr_right'");
        view.setOnClickListener(new NewVideoRecordClickListener6(this, target));//视频录制Record
        target.iv_right_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_right_img, "field 'iv_right_img'"), R.id.iv_right_img, "field 'iv_right_img'");
    }

    @Override
    public void unbind(T target) {
        target.iv_meiyan = null;
        target.iv_cancle = null;
        target.iv_record_start = null;
        target.iv_recording = null;
        target.iv_lvjing = null;
        target.iv_commit = null;
        target.tv_left = null;
        target.tv_mid = null;
        target.tv_right = null;
        target.pg_bar = null;
        target.video_view = null;
        target.rr_left = null;
        target.iv_left_img = null;
        target.tv_title = null;
        target.rr_right = null;
        target.iv_right_img = null;
    }
}
