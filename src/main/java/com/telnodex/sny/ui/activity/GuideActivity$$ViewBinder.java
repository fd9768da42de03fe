/*
 * Binds GuideActivity's pager, start button and previous/next views by resource id when the
 * activity is bound. On unbind it clears them so the activity's fields drop their references.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from the layout, and it puts the field
        // description in its message. castView then checks the view's type.
        target.qmui_page = (QMUIViewPager) finder.castView((View) finder.findRequiredView(source, R.id.qmui_page, "field 'qmui_page'"), R.id.qmui_page, "field 'qmui_page'");
        target.tv_start_use = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_use, "field 'tv_start_use'"), R.id.tv_start_use, "field 'tv_start_use'");
        // Fields typed as a plain View need no cast.
        target.v_pre = (View) finder.findRequiredView(source, R.id.v_pre, "field 'v_pre'");
        target.v_next = (View) finder.findRequiredView(source, R.id.v_next, "field 'v_next'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so nothing may use them afterwards.
        target.qmui_page = null;
        target.tv_start_use = null;
        target.v_pre = null;
        target.v_next = null;
    }
}
