/*
 * Binds the set-password screen's two password fields, submit button and top bar into the
 * activity's fields, and attaches a listener to the submit button. unbind clears every field that
 * bind set, so the activity no longer holds the views.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.ClearEditText;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SetPwdActivity$$ViewBinder<T extends SetPwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the source, so every id looked up here
        // must exist in the inflated layout.
        target.cet_pwd = finder.castView((View) finder.findRequiredView(source, R.id.cet_pwd, "field 'cet_pwd'"), R.id.cet_pwd, "field 'cet_pwd'");
        target.cet_again_pwd = finder.castView((View) finder.findRequiredView(source, R.id.cet_again_pwd, "field 'cet_again_pwd'"), R.id.cet_again_pwd, "field 'cet_again_pwd'");
        View view;
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        // The button's view is looked up once and then used both for the field and for the
        // listener.
        view.setOnClickListener(new SetPwdClickListener(this, target));
        target.tb_layout = finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
    }

    @Override
    public void unbind(T target) {
        target.cet_pwd = null;
        target.cet_again_pwd = null;
        target.btn_submit = null;
        target.tb_layout = null;
    }
}
