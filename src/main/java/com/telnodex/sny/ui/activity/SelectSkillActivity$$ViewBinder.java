/*
 * Assigns SelectSkillActivity's top bar field from the layout in bind, failing if the id is
 * missing or is not a QMUITopBarLayout, and clears it in unbind.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SelectSkillActivity$$ViewBinder<T extends SelectSkillActivity> implements ButterKnife.ViewBinder<T> {
    public SelectSkillActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tb_layout = (QMUITopBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
    }

    @Override
    public void unbind(T target) {
        target.tb_layout = null;
    }
}
