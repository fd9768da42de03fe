/*
 * Binds the eight view fields of the quick-chat screen to the views with matching resource ids and
 * clears them again on unbind. Each field is looked up with findRequiredView and then cast to its
 * declared type. The quoted string names the field in the error ButterKnife raises when the view
 * is absent. bind has to run before the activity reads any of these fields, and after unbind they
 * are all null again.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class QuickChatActivity$$ViewBinder<T extends QuickChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view here is required, so a layout missing one of these ids fails at bind time instead
    // of leaving the field null.
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.iv_chat_voice, "field 'iv_chat_voice'");
    target.iv_chat_voice = finder.castView(view, R.id.iv_chat_voice, "field 'iv_chat_voice'");
    view = finder.findRequiredView(source, R.id.iv_chat_video, "field 'iv_chat_video'");
    target.iv_chat_video = finder.castView(view, R.id.iv_chat_video, "field 'iv_chat_video'");
    view = finder.findRequiredView(source, R.id.iv_quick_chat, "field 'iv_quick_chat'");
    target.iv_quick_chat = finder.castView(view, R.id.iv_quick_chat, "field 'iv_quick_chat'");
    view = finder.findRequiredView(source, R.id.tv_voice_lable, "field 'tv_voice_lable'");
    target.tv_voice_lable = finder.castView(view, R.id.tv_voice_lable, "field 'tv_voice_lable'");
    view = finder.findRequiredView(source, R.id.tv_voice_price, "field 'tv_voice_price'");
    target.tv_voice_price = finder.castView(view, R.id.tv_voice_price, "field 'tv_voice_price'");
    view = finder.findRequiredView(source, R.id.tv_video_lable, "field 'tv_video_lable'");
    target.tv_video_lable = finder.castView(view, R.id.tv_video_lable, "field 'tv_video_lable'");
    view = finder.findRequiredView(source, R.id.tv_video_price, "field 'tv_video_price'");
    target.tv_video_price = finder.castView(view, R.id.tv_video_price, "field 'tv_video_price'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to its views; any access after unbind
    // sees null.
    target.tb_layout = null;
    target.iv_chat_voice = null;
    target.iv_chat_video = null;
    target.iv_quick_chat = null;
    target.tv_voice_lable = null;
    target.tv_voice_price = null;
    target.tv_video_lable = null;
    target.tv_video_price = null;
  }
}
