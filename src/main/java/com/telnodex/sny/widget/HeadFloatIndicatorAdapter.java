/*
 * Supplies the indicator's navigator with one scaling title per entry in HeadFloatView.INDIC_ITEMS
 * and a rounded line indicator under the selected title. Tapping a title moves the shared
 * ViewPager to that title's index. The two colors given at construction serve as the unselected
 * and selected title colors, and the selected color also paints the indicator line.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.telnodex.sny.widget.indicator.ScaleTransitionPagerTitleView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class HeadFloatIndicatorAdapter extends CommonNavigatorAdapter{
    final HeadFloatView headFloatView;
    final int normalColor;
    final int selectedColor;
    final ViewPager viewPager;
    HeadFloatIndicatorAdapter(HeadFloatView hf,int normalColor,int selectedColor, ViewPager viewPager){
        this.headFloatView=hf;
        this.normalColor=normalColor;
        this.selectedColor=selectedColor;
        this.viewPager=viewPager;
    }
    @Override
    public int getCount() {
        // The title count comes from the same array getTitleView indexes into, so the navigator
        // only asks for indexes inside that array.
        return HeadFloatView.INDIC_ITEMS.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
        clipPagerTitleView.setText(HeadFloatView.INDIC_ITEMS[i]);
        clipPagerTitleView.setTextSize(20);
        // Scale bounds are 1.0 and 0.65, so with text size 20 the smallest title state corresponds
        // to 20 × 0.65 = 13.
        clipPagerTitleView.setmMaxScale(1.0f);
        clipPagerTitleView.setMinScale(0.65f);
        clipPagerTitleView.setPadding(QMUIDisplayHelper.dpToPx(28),0,QMUIDisplayHelper.dpToPx(28),0);
        clipPagerTitleView.setNormalColor(normalColor);
        clipPagerTitleView.setSelectedColor(selectedColor);
        // The index i is final and captured per title, so each title's click selects its own page
        // rather than the last one built.
        clipPagerTitleView.setOnClickListener((view)->{
            viewPager.setCurrentItem(i);
        });
        return clipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(QMUIDisplayHelper.dpToPx(7));
        indicator.setLineWidth(QMUIDisplayHelper.dpToPx(21));
        indicator.setRoundRadius(QMUIDisplayHelper.dpToPx(4));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2));
        // The indicator reuses the selected title color instead of taking a separate indicator
        // color.
        indicator.setColors(selectedColor);
        return indicator;
    }
}
