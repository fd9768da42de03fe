/*
 * Builds the tab strip for the online order list: one colored title per entry in the activity's
 * titles array, plus a single line indicator in the color given at construction. Clicking a title
 * moves qmui_vp_message to the same index, so the array order must match the pager's page order.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.graphics.Typeface;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class OnlineOrderTabAdapter extends CommonNavigatorAdapter {

    final int color;
    final OnlineOrderListActivity activity;

    OnlineOrderTabAdapter(OnlineOrderListActivity activity, int color) {
        this.activity = activity;
        this.color = color;
    }

    @Override
    public int getCount() {
        // A null titles array yields zero tabs instead of an exception.
        return activity.titles == null ? 0 : activity.titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionTab = new ColorTransitionPagerTitleView(context);
        // index runs from 0 to getCount() - 1, so titles must keep its length between counting and
        // building the views.
        colorTransitionTab.setText(activity.titles[index]);
        colorTransitionTab.setTextSize(14);
        colorTransitionTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        colorTransitionTab.setNormalColor(activity.getResources().getColor(R.color.c999999));
        colorTransitionTab.setSelectedColor(activity.getResources().getColor(R.color.cfe772d));
        colorTransitionTab.setOnClickListener(view -> activity.qmui_vp_message.setCurrentItem(index));
        return colorTransitionTab;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        // Sizes go through dpToPx, so the 4 dp line height and 2 dp corner radius scale with
        // screen density.
        indicator.setLineHeight(QMUIDisplayHelper.dpToPx(4));
        indicator.setRoundRadius(QMUIDisplayHelper.dpToPx(2));
        indicator.setColors(color);
        indicator.setXOffset(QMUIDisplayHelper.dpToPx(4));
        indicator.setYOffset(QMUIDisplayHelper.dpToPx(8));
        return indicator;
    }
}
