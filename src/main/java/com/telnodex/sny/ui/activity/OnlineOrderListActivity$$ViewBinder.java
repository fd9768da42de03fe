/*
 * Binds the online order list screen's view pager, tab indicator and top bar into the activity's
 * fields. On unbind it sets all three to null so the activity no longer holds the views. Each
 * lookup is required and named after its field, and castView converts the found view to the
 * field's type.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OnlineOrderListActivity$$ViewBinder<T extends OnlineOrderListActivity> implements ButterKnife.ViewBinder<T> {
    public OnlineOrderListActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.qmui_vp_message = (QMUIViewPager) finder.castView((View) finder.findRequiredView(source, R.id.qmui_vp_message, "field 'qmui_vp_message'"), R.id.qmui_vp_message, "field 'qmui_vp_message'");
        target.magic_indicator = (MagicIndicator) finder.castView((View) finder.findRequiredView(source, R.id.magic_indicator, "field 'magic_indicator'"), R.id.magic_indicator, "field 'magic_indicator'");
        target.tb_layout = (QMUITopBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here.
        target.qmui_vp_message = null;
        target.magic_indicator = null;
        target.tb_layout = null;
    }
}
