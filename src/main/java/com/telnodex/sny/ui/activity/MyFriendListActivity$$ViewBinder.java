/*
 * ButterKnife binder for MyFriendListActivity: bind finds the top bar and tab segment by id in the
 * source, casts them and stores them on the target, and unbind nulls both. The view pager is not
 * bound here.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyFriendListActivity$$ViewBinder<T extends MyFriendListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tb_layout = (QMUITopBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
        target.ts_view = (QMUITabSegment) finder.castView((View) finder.findRequiredView(source, R.id.ts_view, "field 'ts_view'"), R.id.ts_view, "field 'ts_view'");
    }

    @Override
    public void unbind(T target) {
        target.tb_layout = null;
        target.ts_view = null;
    }
}
