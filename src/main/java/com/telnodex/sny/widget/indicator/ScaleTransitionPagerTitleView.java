/*
 * Pager tab title that adds scaling and optional typeface and text-size swaps on top of the colour
 * fading done by ColorTransitionPagerTitleView. onEnter scales up from mMinScale toward mMaxScale
 * by enterPercent and applies the selected typeface and size; onLeave scales back down and applies
 * the normal ones. A null typeface or a size of -1 leaves that property unchanged.
 */
package com.telnodex.sny.widget.indicator;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 支持缩放效果与字体加粗的TitleView
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.75f;
    private float mMaxScale = 1.0f;
    private Typeface normalTypeface= null;
    private Typeface selectTypeface= null;
    /**
     * -1 marks the size as unset so onEnter and onLeave skip setTextSize.
     */
    private float selectTextSize=-1;
    private float normalTextSize=-1;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);    // 实现颜色渐变
        // With the default 0.75 to 1.0 range, an enterPercent of 0.5 gives scale 0.875.
        setScaleX(mMinScale + (mMaxScale - mMinScale) * enterPercent);
        setScaleY(mMinScale + (mMaxScale - mMinScale) * enterPercent);
        // Typeface and size are set on every callback, not only when the transition completes.
        if(selectTypeface!=null)this.setTypeface(selectTypeface);
        if(selectTextSize!=-1)this.setTextSize(selectTextSize);
    }


    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);    // 实现颜色渐变
        // leavePercent runs the same line backwards: 0 keeps mMaxScale and 1 reaches mMinScale.
        setScaleX(mMaxScale + (mMinScale - mMaxScale) * leavePercent);
        setScaleY(mMaxScale + (mMinScale - mMaxScale) * leavePercent);
        if(normalTypeface!=null)this.setTypeface(normalTypeface);
        // The float setTextSize overload treats the value as scaled pixels (sp).
        if(normalTextSize!=-1)this.setTextSize(normalTextSize);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public float getNormalTextSize() {
        return normalTextSize;
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    public float getSelectTextSize() {
        return selectTextSize;
    }

    public void setSelectTextSize(float selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public Typeface getNormalTypeface() {
        return normalTypeface;
    }

    public void setNormalTypeface(Typeface normalTypeface) {
        this.normalTypeface = normalTypeface;
    }

    public Typeface getSelectTypeface() {
        return selectTypeface;
    }

    public void setSelectTypeface(Typeface selectTypeface) {
        this.selectTypeface = selectTypeface;
    }

    public float getmMaxScale() {
        return mMaxScale;
    }

    public void setmMaxScale(float maxScale) {
        this.mMaxScale = maxScale;
    }
}
