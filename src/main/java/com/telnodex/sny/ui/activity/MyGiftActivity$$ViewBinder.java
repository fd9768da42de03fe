/*
 * ButterKnife binder for MyGiftActivity: bind finds the empty-state text, the gift list and the
 * top bar by id in the source, casts each to its field's type and stores it on the target.
 * Required lookups mean every one of these ids must exist in the layout. unbind nulls the same
 * three fields.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyGiftActivity$$ViewBinder<T extends MyGiftActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
        target.recyc_gift = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyc_gift, "field 'recyc_gift'"), R.id.recyc_gift, "field 'recyc_gift'");
        target.tb_layout = (QMUITopBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
    }

    @Override
    public void unbind(T target) {
        target.tv_empty = null;
        target.recyc_gift = null;
        target.tb_layout = null;
    }
}
