/*
 * Binds the registration screen's eight fields and attaches click listeners to three views:
 * submit, back and the agreement text. The agreement text gets only a listener and no field. Each
 * listener class receives this binder and the target activity. unbind clears the eight fields but
 * leaves the listeners on the views.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.ClearEditText;
import com.telnodex.sny.widget.SizeCheckBox;

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cet_phone, "field 'cet_phone'");
    target.cet_phone = finder.castView(view, R.id.cet_phone, "field 'cet_phone'");
    view = finder.findRequiredView(source, R.id.cet_invite_code, "field 'cet_invite_code'");
    target.cet_invite_code = finder.castView(view, R.id.cet_invite_code, "field 'cet_invite_code'");
    view = finder.findRequiredView(source, R.id.rg_sex, "field 'rg_sex'");
    target.rg_sex = finder.castView(view, R.id.rg_sex, "field 'rg_sex'");
    view = finder.findRequiredView(source, R.id.rbt_man, "field 'rbt_man'");
    target.rbt_man = finder.castView(view, R.id.rbt_man, "field 'rbt_man'");
    view = finder.findRequiredView(source, R.id.rbt_female, "field 'rbt_female'");
    target.rbt_female = finder.castView(view, R.id.rbt_female, "field 'rbt_female'");
    // The description mentions both the field and onClick, because this one view is bound and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.iv_submit, "field 'iv_submit' and method 'onClick'");
    target.iv_submit = finder.castView(view, R.id.iv_submit, "field 'iv_submit'");
    // Each clickable view gets its own listener instance, built from this binder and the target.
    view.setOnClickListener(new RegistClickListener(this, target));
    view = finder.findRequiredView(source, R.id.chk_agree, "field 'chk_agree'");
    target.chk_agree = finder.castView(view, R.id.chk_agree, "field 'chk_agree'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view.setOnClickListener(new RegistOtherClickListener(this, target));
    // Only a listener is set here, so the activity has no field for tv_read_agree.
    view = finder.findRequiredView(source, R.id.tv_read_agree, "method 'onClick'");
    view.setOnClickListener(new RegistViewClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // tv_read_agree is absent from this list because it was never stored in a field.
    target.cet_phone = null;
    target.cet_invite_code = null;
    target.rg_sex = null;
    target.rbt_man = null;
    target.rbt_female = null;
    target.iv_submit = null;
    target.chk_agree = null;
    target.iv_back = null;
  }
}
