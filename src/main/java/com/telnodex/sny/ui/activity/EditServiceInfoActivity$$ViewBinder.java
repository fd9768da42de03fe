/*
 * Connects each view field of EditServiceInfoActivity to the view with the matching id in its
 * layout, and clears those fields again. bind must run before any code touches the fields, since
 * every field starts null; unbind sets all fifteen back to null, so the fields must not be used
 * after it. Each lookup pairs a required find with a cast, so a missing id or a view of the wrong
 * type fails the whole bind instead of leaving one field null.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.widget.shadowlayout.ShadowConstraintLayout;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.ksyun.media.player.KSYTextureView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Assigns the target's fields directly, which works because they are package-visible and this
 * binder sits in the same package; T lets a subclass of the activity reuse the same bindings.
 */
public class EditServiceInfoActivity$$ViewBinder<T extends EditServiceInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One view local is reused for every lookup. The quoted field name is passed along so that a
   * failed lookup or cast reports which field could not be bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = (QMUITopBarLayout) finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.ktv_look_video, "field 'ktv_look_video'");
    target.ktv_look_video = (KSYTextureView) finder.castView(view, R.id.ktv_look_video, "field 'ktv_look_video'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'iv_play'");
    target.iv_play = (ImageView) finder.castView(view, R.id.iv_play, "field 'iv_play'");
    view = finder.findRequiredView(source, R.id.tv_settings, "field 'tv_settings'");
    target.tv_settings = (TextView) finder.castView(view, R.id.tv_settings, "field 'tv_settings'");
    view = finder.findRequiredView(source, R.id.tv_skill_info_gs, "field 'tv_skill_info_gs'");
    target.tv_skill_info_gs = (TextView) finder.castView(view, R.id.tv_skill_info_gs, "field 'tv_skill_info_gs'");
    view = finder.findRequiredView(source, R.id.tv_skill_info_jl, "field 'tv_skill_info_jl'");
    target.tv_skill_info_jl = (TextView) finder.castView(view, R.id.tv_skill_info_jl, "field 'tv_skill_info_jl'");
    view = finder.findRequiredView(source, R.id.tv_skill_info_job, "field 'tv_skill_info_job'");
    target.tv_skill_info_job = (TextView) finder.castView(view, R.id.tv_skill_info_job, "field 'tv_skill_info_job'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'");
    target.rv_list = (RecyclerView) finder.castView(view, R.id.rv_list, "field 'rv_list'");
    view = finder.findRequiredView(source, R.id.iv_video, "field 'iv_video'");
    target.iv_video = (ImageView) finder.castView(view, R.id.iv_video, "field 'iv_video'");
    view = finder.findRequiredView(source, R.id.iv_video_bg, "field 'iv_video_bg'");
    target.iv_video_bg = (ImageView) finder.castView(view, R.id.iv_video_bg, "field 'iv_video_bg'");
    view = finder.findRequiredView(source, R.id.tv_video_text, "field 'tv_video_text'");
    target.tv_video_text = (TextView) finder.castView(view, R.id.tv_video_text, "field 'tv_video_text'");
    view = finder.findRequiredView(source, R.id.tv_skill_info_name, "field 'tv_skill_info_name'");
    target.tv_skill_info_name = (TextView) finder.castView(view, R.id.tv_skill_info_name, "field 'tv_skill_info_name'");
    // Cast to EditText rather than TextView to match the field's declared type, which the activity
    // needs to read the description and to lock it for other users' cards.
    view = finder.findRequiredView(source, R.id.tv_skill_descride, "field 'tv_skill_descride'");
    target.tv_skill_descride = (EditText) finder.castView(view, R.id.tv_skill_descride, "field 'tv_skill_descride'");
    view = finder.findRequiredView(source, R.id.qmui_btn_withdraw, "field 'qmui_btn_withdraw'");
    target.qmui_btn_withdraw = (QMUIRoundButton) finder.castView(view, R.id.qmui_btn_withdraw, "field 'qmui_btn_withdraw'");
    view = finder.findRequiredView(source, R.id.cl_chatO2O, "field 'cl_chatO2O'");
    target.cl_chatO2O = (ShadowConstraintLayout) finder.castView(view, R.id.cl_chatO2O, "field 'cl_chatO2O'");
  }

  /**
   * Clears exactly the fifteen fields bind set, in the same order, releasing the activity's hold
   * on the views; a field added to bind must also be listed here.
   */
  @Override
  public void unbind(T target) {
    target.tb_layout = null;
    target.ktv_look_video = null;
    target.iv_play = null;
    target.tv_settings = null;
    target.tv_skill_info_gs = null;
    target.tv_skill_info_jl = null;
    target.tv_skill_info_job = null;
    target.rv_list = null;
    target.iv_video = null;
    target.iv_video_bg = null;
    target.tv_video_text = null;
    target.tv_skill_info_name = null;
    target.tv_skill_descride = null;
    target.qmui_btn_withdraw = null;
    target.cl_chatO2O = null;
  }
}
