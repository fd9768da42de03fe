/*
 * ButterKnife binder that fills BindAccountActivity's annotated view fields from the inflated
 * layout and attaches click listeners to the two bind buttons. unbind clears exactly those fields
 * so the activity no longer holds the views. bind must run after the activity's layout is set,
 * because findRequiredView throws when an id is absent.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BindAccountActivity$$ViewBinder<T extends BindAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error ButterKnife raises when this view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.btn_bind_wx, "field 'btn_bind_wx' and method 'onClick'");
    target.btn_bind_wx = (Button) finder.castView(view, R.id.btn_bind_wx, "field 'btn_bind_wx'");
    // The WeChat and QQ buttons each get their own listener object, built from this binder and the
    // target.
    view.setOnClickListener(new BindAccountClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_bind_qq, "field 'btn_bind_qq' and method 'onClick'");
    target.btn_bind_qq = (Button) finder.castView(view, R.id.btn_bind_qq, "field 'btn_bind_qq'");
    view.setOnClickListener(new BindAccountClickListener2(this, target));
    // The remaining views are bound as fields only and get no listeners.
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tv_phone_num'");
    target.tv_phone_num = (TextView) finder.castView(view, R.id.tv_phone_num, "field 'tv_phone_num'");
    view = finder.findRequiredView(source, R.id.iv_wx, "field 'iv_wx'");
    target.iv_wx = (ImageView) finder.castView(view, R.id.iv_wx, "field 'iv_wx'");
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'iv_qq'");
    target.iv_qq = (ImageView) finder.castView(view, R.id.iv_qq, "field 'iv_qq'");
    view = finder.findRequiredView(source, R.id.tv_wx, "field 'tv_wx'");
    target.tv_wx = (TextView) finder.castView(view, R.id.tv_wx, "field 'tv_wx'");
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tv_qq'");
    target.tv_qq = (TextView) finder.castView(view, R.id.tv_qq, "field 'tv_qq'");
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = (QMUITopBarLayout) finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here; a new binding added above needs a matching line
    // here.
    target.btn_bind_wx = null;
    target.btn_bind_qq = null;
    target.tv_phone_num = null;
    target.iv_wx = null;
    target.iv_qq = null;
    target.tv_wx = null;
    target.tv_qq = null;
    target.tb_layout = null;
  }
}
