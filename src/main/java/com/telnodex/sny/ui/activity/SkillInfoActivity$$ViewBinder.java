/*
 * Binds the skill detail screen by storing the top bar, the price row, the icon, name, description
 * and price views, and the commit button into the activity's fields. The price row and the commit
 * button each get a separate listener object, built with this binder and the target. unbind nulls
 * all seven fields, so the activity no longer keeps the views.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SkillInfoActivity$$ViewBinder<T extends SkillInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tb_layout = finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
        // view is reused: it holds v_bottom first and later qmui_rbt_commit, and each gets its
        // listener right after its lookup.
        View view;
        view = finder.findRequiredView(source, R.id.v_bottom, "field 'v_bottom' and method 'onClick'");
        target.v_bottom = view;
        view.setOnClickListener(new SkillInfoClickListener(this, target));
        // findRequiredView throws if an id is absent from the source, so every id here must be in
        // the layout.
        target.iv_skill_icon = finder.castView((View) finder.findRequiredView(source, R.id.iv_skill_icon, "field 'iv_skill_icon'"), R.id.iv_skill_icon, "field 'iv_skill_icon'");
        target.tv_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_describe = finder.castView((View) finder.findRequiredView(source, R.id.tv_describe, "field 'tv_describe'"), R.id.tv_describe, "field 'tv_describe'");
        target.tv_price = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.qmui_rbt_commit, "field 'qmui_rbt_commit' and method 'onClick'");
        target.qmui_rbt_commit = finder.castView(view, R.id.qmui_rbt_commit, "field 'qmui_rbt_commit'");
        view.setOnClickListener(new SkillInfoTapListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.tb_layout = null;
        target.v_bottom = null;
        target.iv_skill_icon = null;
        target.tv_name = null;
        target.tv_describe = null;
        target.tv_price = null;
        target.qmui_rbt_commit = null;
    }
}
