/*
 * Binds RemindActivity's message, cancel, confirm and background views from their layout ids, and
 * nulls them on unbind. findRequiredView and castView throw when an id is missing or the view has
 * another type, so the layout must contain all four views.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class RemindActivity$$ViewBinder<T extends RemindActivity> implements ButterKnife.ViewBinder<T> {
    public RemindActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tv_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_text, "field 'tv_text'"), R.id.tv_text, "field 'tv_text'");
        target.tv_cancel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'"), R.id.tv_cancel, "field 'tv_cancel'");
        target.tv_ensure = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ensure, "field 'tv_ensure'"), R.id.tv_ensure, "field 'tv_ensure'");
        // v_bg is kept as a plain View, so no castView check is made for it.
        target.v_bg = (View) finder.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the activity's references to the views after unbind.
        target.tv_text = null;
        target.tv_cancel = null;
        target.tv_ensure = null;
        target.v_bg = null;
    }
}
