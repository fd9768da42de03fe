/*
 * Binds ResetPwdActivity's phone and code fields, their clear icons, and the code, submit and back
 * buttons, and nulls them all on unbind. Only the code button and the back icon get click
 * listeners, each a new ResetPwdClickListener, matching the two ids in the activity's @OnClick.
 * The submit button and both clear icons are bound with no listener here. Every lookup throws when
 * an id is missing or the view has another type.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ResetPwdActivity$$ViewBinder<T extends ResetPwdActivity> implements ButterKnife.ViewBinder<T> {
    public ResetPwdActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.et_phone_num = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phone_num, "field 'et_phone_num'"), R.id.et_phone_num, "field 'et_phone_num'");
        target.iv_clean_phone_num = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_clean_phone_num, "field 'iv_clean_phone_num'"), R.id.iv_clean_phone_num, "field 'iv_clean_phone_num'");
        target.et_phone_code = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phone_code, "field 'et_phone_code'"), R.id.et_phone_code, "field 'et_phone_code'");
        target.iv_clean_phone_code = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_clean_phone_code, "field 'iv_clean_phone_code'"), R.id.iv_clean_phone_code, "field 'iv_clean_phone_code'");
        // The looked-up view is kept in a local, so one lookup serves both the field cast and the
        // listener.
        View view = (View) finder.findRequiredView(source, R.id.rbt_code, "field 'rbt_code' and method 'onClick'");
        target.rbt_code = (QMUIRoundButton) finder.castView(view, R.id.rbt_code, "field 'rbt_code'");
        view.setOnClickListener(new ResetPwdClickListener(this, target));
        target.rbt_submit = (QMUIRoundButton) finder.castView((View) finder.findRequiredView(source, R.id.rbt_submit, "field 'rbt_submit'"), R.id.rbt_submit, "field 'rbt_submit'");
        // The same local is reused for the back icon once the code button is wired.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = (ImageView) finder.castView(view, R.id.iv_back, "field 'iv_back'");
        view.setOnClickListener(new ResetPwdClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clearing each field drops the activity's view references once unbind runs.
        target.et_phone_num = null;
        target.iv_clean_phone_num = null;
        target.et_phone_code = null;
        target.iv_clean_phone_code = null;
        target.rbt_code = null;
        target.rbt_submit = null;
        target.iv_back = null;
    }
}
