/*
 * Builds the home header's tab strip: one title per entry in HomeHeadView.INDIC_ITEMS, plus a
 * short offset line indicator. Titles keep a fixed size and mark selection through color and a
 * switch from normal to bold typeface. Tapping a title selects the matching ViewPager page. The
 * indicator takes its own color, separate from the title colors.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.telnodex.sny.widget.indicator.ScaleTransitionPagerTitleView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class HomeHeadIndicatorAdapter extends CommonNavigatorAdapter{
        final HomeHeadView homeHeadView;
        final int normalColor;
        final int selectedColor;
        final int indicatorColor;
        final ViewPager viewPager;

    /**
     * Unlike the other adapter, indicatorColor comes last, after the ViewPager, so callers must
     * pass the arguments in this order.
     */
    HomeHeadIndicatorAdapter(HomeHeadView hh, int normalColor, int selectedColor, ViewPager viewPager,int indicatorColor){
        this.homeHeadView=hh;
        this.normalColor=normalColor;
        this.selectedColor=selectedColor;
        this.viewPager=viewPager;
        this.indicatorColor=indicatorColor;
    }
    @Override
    public int getCount() {
        return HomeHeadView.INDIC_ITEMS.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(HomeHeadView.INDIC_ITEMS[i]);
        // A minimum scale of 1 keeps unselected titles at full size, so selection shows only
        // through color and typeface.
        simplePagerTitleView.setMinScale(1f);
        simplePagerTitleView.setNormalColor(normalColor);
        simplePagerTitleView.setSelectedColor(selectedColor);
        simplePagerTitleView.setNormalTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        simplePagerTitleView.setSelectTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The captured final index makes each title switch to its own page.
        simplePagerTitleView.setOnClickListener((view)->{
            viewPager.setCurrentItem(i);
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // The line is 6dp tall and 16dp wide, converted with the context-based helper, while the
        // offsets below use QMUIDisplayHelper. Both produce pixel values from dp.
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 6));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 16));
        // The line is shifted 4dp vertically and 10dp horizontally from where the indicator would
        // otherwise draw it.
        linePagerIndicator.setYOffset(QMUIDisplayHelper.dpToPx(4));
        linePagerIndicator.setXOffset(QMUIDisplayHelper.dpToPx(10));
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2));
        // indicatorColor is used here rather than selectedColor, so the line can differ in color
        // from the selected title.
        linePagerIndicator.setColors(indicatorColor);
        return linePagerIndicator;
    }
}
