/*
 * Binds the service screen's list, add button, video and voice icons, price labels, change-price
 * links and top bar by id from the source into the activity's fields. Only the add button also
 * gets a click listener, AddServiceClickListener, which holds this binder and the target. unbind
 * sets every bound field back to null so the activity no longer holds the views.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class AddServiceActivity$$ViewBinder<T extends AddServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.rv_list, "field 'rv_list'");
    // The description names both the field and onClick, since a missing view breaks the field and
    // the click wiring together.
    view = finder.findRequiredView(source, R.id.qmui_rbt_additem, "field 'qmui_rbt_additem' and method 'onClick'");
    target.qmui_rbt_additem = finder.castView(view, R.id.qmui_rbt_additem, "field 'qmui_rbt_additem'");
    // Attached to the same view just stored in qmui_rbt_additem, so taps on the add button reach
    // the activity's onClick.
    view.setOnClickListener(new AddServiceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_video, "field 'iv_video'");
    target.iv_video = finder.castView(view, R.id.iv_video, "field 'iv_video'");
    view = finder.findRequiredView(source, R.id.iv_voice, "field 'iv_voice'");
    target.iv_voice = finder.castView(view, R.id.iv_voice, "field 'iv_voice'");
    view = finder.findRequiredView(source, R.id.tv_video_coin, "field 'tv_video_coin'");
    target.tv_video_coin = finder.castView(view, R.id.tv_video_coin, "field 'tv_video_coin'");
    view = finder.findRequiredView(source, R.id.tv_voice_coin, "field 'tv_voice_coin'");
    target.tv_voice_coin = finder.castView(view, R.id.tv_voice_coin, "field 'tv_voice_coin'");
    view = finder.findRequiredView(source, R.id.tv_video_change_price, "field 'tv_video_change_price'");
    target.tv_video_change_price = finder.castView(view, R.id.tv_video_change_price, "field 'tv_video_change_price'");
    view = finder.findRequiredView(source, R.id.tv_voice_change_price, "field 'tv_voice_change_price'");
    target.tv_voice_change_price = finder.castView(view, R.id.tv_voice_change_price, "field 'tv_voice_change_price'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
  }

  /**
   * Must null the same fields bind sets; a field added to bind but not here would keep its view
   * referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.rv_list = null;
    target.qmui_rbt_additem = null;
    target.iv_video = null;
    target.iv_voice = null;
    target.tv_video_coin = null;
    target.tv_voice_coin = null;
    target.tv_video_change_price = null;
    target.tv_voice_change_price = null;
    target.tb_layout = null;
  }
}
