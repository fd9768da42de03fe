/*
 * Builds the tab strip for the account screen's pager with the MagicIndicator library: one title
 * view for each entry in the activity's static tab titles, and a rounded line indicator. The three
 * colors are given once at construction and reused for every title view and the indicator. Tapping
 * a title moves the activity's view pager to that title's index.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.telnodex.sny.widget.indicator.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class AccountTabAdapter extends CommonNavigatorAdapter {
    final AccountActivity accountActivity;
    final int normalColor;
    final int selectedColor;
    final int indicatorColors;

    AccountTabAdapter(AccountActivity accountActivity, int normalColor, int selectedColor, int indicatorColors) {
        this.accountActivity = accountActivity;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.indicatorColors = indicatorColors;
    }

    @Override
    public int getCount() {
        // The tab count comes from the same static array that getTitleView indexes, so adding a
        // title adds a tab and every index passed in stays inside the array.
        return AccountActivity.tabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
        clipPagerTitleView.setText(AccountActivity.tabTitles[index]);
        clipPagerTitleView.setNormalColor(normalColor);
        clipPagerTitleView.setSelectedColor(selectedColor);
        // A title is drawn at size 18 in the normal weight, and at size 23 in bold once it is
        // selected.
        clipPagerTitleView.setNormalTextSize(18.0f);
        clipPagerTitleView.setSelectTextSize(23.0f);
        clipPagerTitleView.setNormalTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        clipPagerTitleView.setSelectTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The lambda captures this view's index, so tapping the third title (index 2) calls
        // setCurrentItem(2) on the pager.
        clipPagerTitleView.setOnClickListener(v -> accountActivity.viewpager.setCurrentItem(index));
        return clipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 8.0d));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 28.0d));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 5.0d));
        // Separate interpolators for the start and end edges make the two ends of the line move at
        // different rates while the page changes.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(indicatorColors);
        return linePagerIndicator;
    }
}
