/*
 * ButterKnife binder for BindPhoneActivity that assigns the phone-number and code inputs and the
 * send-code and submit buttons. It gives each button its own click listener, and unbind nulls the
 * four fields.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'et_phone_number'");
    target.et_phone_number = (EditText) finder.castView(view, R.id.et_phone_number, "field 'et_phone_number'");
    view = finder.findRequiredView(source, R.id.et_phone_code, "field 'et_phone_code'");
    target.et_phone_code = (EditText) finder.castView(view, R.id.et_phone_code, "field 'et_phone_code'");
    // Both buttons are bound as fields and as click targets, matching the ids in the activity's
    // @OnClick list.
    view = finder.findRequiredView(source, R.id.btn_getPhoneCode, "field 'btn_getPhoneCode' and method 'onClick'");
    target.btn_getPhoneCode = (Button) finder.castView(view, R.id.btn_getPhoneCode, "field 'btn_getPhoneCode'");
    view.setOnClickListener(new BindPhoneViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = (Button) finder.castView(view, R.id.btn_login, "field 'btn_login'");
    view.setOnClickListener(new BindPhoneBinderClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Keep this list in step with the fields assigned in bind.
    target.et_phone_number = null;
    target.et_phone_code = null;
    target.btn_getPhoneCode = null;
    target.btn_login = null;
  }
}
