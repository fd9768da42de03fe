/*
 * Binds the notification screen's check box and top bar from the view hierarchy into the
 * activity's fields, and clears both fields on unbind. Each lookup is required and labelled with
 * its field name. castView then turns the found view into the field's type.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NoNotifyActivity$$ViewBinder<T extends NoNotifyActivity> implements ButterKnife.ViewBinder<T> {
    public NoNotifyActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.cb = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb, "field 'cb'"), R.id.cb, "field 'cb'");
        target.tb_layout = (QMUITopBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
    }

    @Override
    public void unbind(T target) {
        target.cb = null;
        target.tb_layout = null;
    }
}
