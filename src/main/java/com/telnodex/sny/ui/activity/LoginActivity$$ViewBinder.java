/*
 * Binds the login screen's views into a LoginActivity and clears them again. bind looks up each
 * required view by id, casts it to the field's type and stores it. For the QQ, WeChat, browse and
 * register views it also attaches a click listener built from this binder and the target. unbind
 * nulls the same eight fields.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error ButterKnife raises when the id is missing from
    // the layout, so binding stops at the first absent view.
    view = finder.findRequiredView(source, R.id.mi_view, "field 'mi_view'");
    target.mi_view = finder.castView(view, R.id.mi_view, "field 'mi_view'");
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'iv_qq' and method 'onClick'");
    target.iv_qq = finder.castView(view, R.id.iv_qq, "field 'iv_qq'");
    ((View) view).setOnClickListener(new LoginClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.iv_wx, "field 'iv_wx' and method 'onClick'");
    target.iv_wx = finder.castView(view, R.id.iv_wx, "field 'iv_wx'");
    ((View) view).setOnClickListener(new LoginSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.scl_look, "field 'scl_look' and method 'onClick'");
    target.scl_look = finder.castView(view, R.id.scl_look, "field 'scl_look'");
    ((View) view).setOnClickListener(new LoginClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.cl_head, "field 'clHead'");
    target.clHead = finder.castView(view, R.id.cl_head, "field 'clHead'");
    view = finder.findRequiredView(source, R.id.vp_main, "field 'vp_main'");
    target.vp_main = finder.castView(view, R.id.vp_main, "field 'vp_main'");
    view = finder.findRequiredView(source, R.id.scl_register, "field 'scl_register' and method 'onClick'");
    target.scl_register = finder.castView(view, R.id.scl_register, "field 'scl_register'");
    ((View) view).setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.v_line, "field 'v_line'");
    // There is no cast here because the field is a plain View.
    target.v_line = view;
  }

  @Override public void unbind(T target) {
    target.mi_view = null;
    target.iv_qq = null;
    target.iv_wx = null;
    target.scl_look = null;
    target.clHead = null;
    target.vp_main = null;
    target.scl_register = null;
    target.v_line = null;
  }
}
