/*
 * Supplies the tab titles and the underline for the message header's indicator. Each title is a
 * bold scaling text view in the normal and selected colours passed in, and tapping one moves the
 * shared ViewPager to that tab's page. The indicator is a line in the given indicator colour drawn
 * under the current tab.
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

class MessageTabAdapter extends CommonNavigatorAdapter {
    final MessageHeadView headView;
    final ViewPager pager;
    final int normalColor;
    final int selectedColor;
    final int indicatorColor;

    MessageTabAdapter(MessageHeadView headView, int normalColor, int selectedColor, ViewPager pager, int indicatorColor) {
        this.headView = headView;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.pager = pager;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public int getCount() {
        // One tab per title, so the count follows INDIC_ITEMS.
        return MessageHeadView.INDIC_ITEMS.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(MessageHeadView.INDIC_ITEMS[index]);
        simplePagerTitleView.setTextSize(18);
        simplePagerTitleView.setMinScale(0.75f);
        simplePagerTitleView.setNormalColor(normalColor);
        simplePagerTitleView.setSelectedColor(selectedColor);
        // 设置粗体
        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The lambda captures index, so tapping the title at index 1 calls
        // pager.setCurrentItem(1), and the indicator follows through the pager binding.
        simplePagerTitleView.setOnClickListener(v -> pager.setCurrentItem(index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        // Sizes are given in dp and converted to pixels, 6 dp tall and 16 dp wide, so the line
        // scales with screen density.
        indicator.setLineHeight(UIUtil.dip2px(context, 6.0));
        indicator.setLineWidth(UIUtil.dip2px(context, 16.0));
        // Offsets use the QMUI converter, also in dp: 4 dp vertical and 10 dp horizontal.
        indicator.setYOffset(QMUIDisplayHelper.dpToPx(4));
        indicator.setXOffset(QMUIDisplayHelper.dpToPx(10));
        // A plain accelerating start and a decelerating end with factor 2 shape how the line's two
        // edges move between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(indicatorColor);
        return indicator;
    }
}
