/*
 * Binds ServiceInfoActivity's ten view fields to the views of its layout. bind finds each id in
 * source, casts the view to the field's declared type and assigns it, so a missing or mistyped
 * view fails here with the quoted field description. unbind sets the same ten fields to null,
 * after which the activity must not touch them.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.ksyun.media.player.KSYTextureView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ServiceInfoActivity$$ViewBinder<T extends ServiceInfoActivity> implements ButterKnife.ViewBinder<T> {
    public ServiceInfoActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tb_layout = (QMUITopBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
        // The field mVideoPlay is bound to id ktv_look_video; field name and id differ here, and
        // the description string uses the field name.
        target.mVideoPlay = (KSYTextureView) finder.castView((View) finder.findRequiredView(source, R.id.ktv_look_video, "field 'mVideoPlay'"), R.id.ktv_look_video, "field 'mVideoPlay'");
        target.iv_play = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_play, "field 'iv_play'"), R.id.iv_play, "field 'iv_play'");
        target.rv_list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'"), R.id.rv_list, "field 'rv_list'");
        target.tv_skill_info_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_skill_info_name, "field 'tv_skill_info_name'"), R.id.tv_skill_info_name, "field 'tv_skill_info_name'");
        target.tv_skill_info_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_skill_info_price, "field 'tv_skill_info_price'"), R.id.tv_skill_info_price, "field 'tv_skill_info_price'");
        target.tv_skill_info_sp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_skill_info_sp, "field 'tv_skill_info_sp'"), R.id.tv_skill_info_sp, "field 'tv_skill_info_sp'");
        // iv_video_bg is the cover that the activity's playVideo fades out once playback starts.
        target.iv_video_bg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_video_bg, "field 'iv_video_bg'"), R.id.iv_video_bg, "field 'iv_video_bg'");
        target.tv_skill_descride = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_skill_descride, "field 'tv_skill_descride'"), R.id.tv_skill_descride, "field 'tv_skill_descride'");
        // The activity's initSet wires this button's click to open the invite screen.
        target.qmui_btn_withdraw = (QMUIRoundButton) finder.castView((View) finder.findRequiredView(source, R.id.qmui_btn_withdraw, "field 'qmui_btn_withdraw'"), R.id.qmui_btn_withdraw, "field 'qmui_btn_withdraw'");
    }

    @Override
    public void unbind(T target) {
        target.tb_layout = null;
        target.mVideoPlay = null;
        target.iv_play = null;
        target.rv_list = null;
        target.tv_skill_info_name = null;
        target.tv_skill_info_price = null;
        target.tv_skill_info_sp = null;
        target.iv_video_bg = null;
        target.tv_skill_descride = null;
        target.qmui_btn_withdraw = null;
    }
}
