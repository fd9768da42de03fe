/*
 * Supplies MagicIndicator's CommonNavigator with one title per entry in LoginActivity.titles and a
 * rounded line under the selected one. Titles switch between the normal and selected colors,
 * typefaces and text sizes. Clicking a title moves the activity's vp_main to the same index, so
 * titles and pages share indexes.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.telnodex.sny.widget.indicator.ScaleTransitionPagerTitleView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class TitleNavigatorAdapter extends CommonNavigatorAdapter {
    final int normalColor;
    final int selectedColor;
    final LoginActivity activity;

    TitleNavigatorAdapter(LoginActivity loginActivity, int normalColor, int selectedColor) {
        this.activity = loginActivity;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public int getCount() {
        return LoginActivity.titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setText(LoginActivity.titles[index]);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setNormalTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        titleView.setSelectTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Padding is 12dp at each side and 16dp below, and the text sits at the bottom centre.
        // Text size goes from 18 when normal to 30 when selected.
        titleView.setPadding(QMUIDisplayHelper.dpToPx(12),0,QMUIDisplayHelper.dpToPx(12),QMUIDisplayHelper.dpToPx(16));
        titleView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
        titleView.setMinScale(1f);
        titleView.setNormalTextSize(18f);
        titleView.setSelectTextSize(30f);
        titleView.setOnClickListener(v -> activity.vp_main.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the fixed 24dp width rather than following the title. The 5dp radius
        // is half the 10dp height, which gives fully rounded ends.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 10d));
        indicator.setLineWidth(UIUtil.dip2px(context, 24d));
        indicator.setRoundRadius(UIUtil.dip2px(context, 5d));
        // During a page change the start edge accelerates and the end edge decelerates with factor
        // 2. Only the selected color is given, so the line has one color.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(selectedColor);
        return indicator;
    }
}
