/*
 * ButterKnife binder for VerifyCodeActivity. bind looks up and casts its five view fields and
 * attaches a VerifyCodeClickListener to the get-code button, and unbind clears the fields again.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.VerifyCodeView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class VerifyCodeActivity$$ViewBinder<T extends VerifyCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView and castView fail with the quoted description when an id is missing from
    // the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_phone_tip, "field 'tv_phone_tip'");
    target.tv_phone_tip = finder.castView(view, R.id.tv_phone_tip, "field 'tv_phone_tip'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tv_phone_num'");
    target.tv_phone_num = finder.castView(view, R.id.tv_phone_num, "field 'tv_phone_num'");
    view = finder.findRequiredView(source, R.id.btn_get_code_tip, "field 'btn_get_code_tip' and method 'onClick'");
    target.btn_get_code_tip = finder.castView(view, R.id.btn_get_code_tip, "field 'btn_get_code_tip'");
    // The listener forwards the click to target.onClick, which is how the @OnClick method on the
    // activity is reached.
    view.setOnClickListener(new VerifyCodeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.vcv_code, "field 'vcv_code'");
    target.vcv_code = finder.castView(view, R.id.vcv_code, "field 'vcv_code'");
  }

    @Override
  public void unbind(T target) {
    // Clearing the fields drops the references to the views; the click listener stays on the
    // button.
    target.tv_phone_tip = null;
    target.tv_phone_num = null;
    target.btn_get_code_tip = null;
    target.tb_layout = null;
    target.vcv_code = null;
  }
}
