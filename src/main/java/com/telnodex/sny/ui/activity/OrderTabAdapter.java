/*
 * Tab strip adapter for MyOrderListActivity's magic indicator. It builds one color-changing title
 * for each entry in the activity's tabTitles, plus a filled background indicator, and tapping a
 * title moves the activity's pager to that title's index.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.graphics.Color;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class OrderTabAdapter extends CommonNavigatorAdapter {
    final MyOrderListActivity activity;

    OrderTabAdapter(MyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null tabTitles yields zero tabs rather than a NullPointerException.
        return this.activity.tabTitles == null ? 0 : this.activity.tabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        // The navigator supplies an index below getCount, so the index stays within tabTitles.
        titleView.setText(this.activity.tabTitles[index]);
        // The size is in sp, TextView's default unit.
        titleView.setTextSize(12.0f);
        titleView.setNormalColor(this.activity.getResources().getColor(R.color.color_grey_666666));
        titleView.setSelectedColor(this.activity.getResources().getColor(R.color.cffffff));
        // The lambda captures index, so each title keeps its own target page.
        titleView.setOnClickListener(view -> this.activity.vp.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Drawn behind the titles with fill #333333. The horizontal padding comes from
        // QMUIDisplayHelper.dpToPx(16).
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setFillColor(Color.parseColor("#333333"));
        indicator.setHorizontalPadding(QMUIDisplayHelper.dpToPx(16));
        return indicator;
    }
}
