/*
 * Describes one filter option for display: a checked flag, display and reset strings, the value to
 * send with an optional min and max, drawable ids for the normal and selected backgrounds, and
 * text colors for both states. The two constructors differ only in whether the range is set; the
 * shorter one leaves minValue and maxValue null.
 */
package com.telnodex.sny.model;

import android.graphics.Color;
import android.support.annotation.DrawableRes;

public class FilterTypeViewBean {
    /**
     * This field is public and also reached through isChecked and setChecked. setChecked takes a
     * parameter named checked and writes this field.
     */
    public boolean isChecked;

    public String mCheckedDisplayValue;//选中时候的显示文字
    public String mDefaultValue;//重置的时候选中的字符串

    public String value;//实际上传的
    public String minValue;//最小值
    public String maxValue;//最大值

    public @DrawableRes int normal_bg;//普通状态下
    public @DrawableRes int select_bg;//选中状态下的背景

    /**
     * Color.parseColor runs for each new instance while its fields are initialized. Both colors
     * start equal, so the checked state shows only through the background until a color setter
     * changes one of them.
     */
    public int normal_text_color = Color.parseColor("#333333");//普通状态下
    public int select_text_color = Color.parseColor("#333333");//选中状态下

    /**
     * Sets the single value only; minValue and maxValue stay null.
     */
    public FilterTypeViewBean(boolean isChecked, String mCheckedDisplayValue, String mDefaultValue, String value, @DrawableRes int normal_bg, @DrawableRes int select_bg) {
        this.isChecked = isChecked;
        this.mCheckedDisplayValue = mCheckedDisplayValue;
        this.mDefaultValue = mDefaultValue;
        this.value = value;
        this.normal_bg = normal_bg;
        this.select_bg = select_bg;
    }

    /**
     * minValue and maxValue come before value in the argument list. All three are Strings, so a
     * call that swaps them still compiles but stores the bounds in the wrong fields, for example
     * passing "18", "25", "0" gives minValue "18", maxValue "25", value "0".
     */
    public FilterTypeViewBean(boolean isChecked, String mCheckedDisplayValue, String mDefaultValue, String minValue, String maxValue, String value, @DrawableRes int normal_bg, @DrawableRes int select_bg) {
        this.isChecked = isChecked;
        this.mCheckedDisplayValue = mCheckedDisplayValue;
        this.mDefaultValue = mDefaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.value = value;
        this.normal_bg = normal_bg;
        this.select_bg = select_bg;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public int getNormal_bg() {
        return normal_bg;
    }

    public int getNormal_text_color() {
        return normal_text_color;
    }

    public int getSelect_bg() {
        return select_bg;
    }

    public int getSelect_text_color() {
        return select_text_color;
    }

    public String getValue() {
        return value;
    }

    public String getmCheckedDisplayValue() {
        return mCheckedDisplayValue;
    }

    public String getmDefaultValue() {
        return mDefaultValue;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setNormal_bg(int normal_bg) {
        this.normal_bg = normal_bg;
    }

    public void setNormal_text_color(int normal_text_color) {
        this.normal_text_color = normal_text_color;
    }

    public void setSelect_bg(int select_bg) {
        this.select_bg = select_bg;
    }

    public void setSelect_text_color(int select_text_color) {
        this.select_text_color = select_text_color;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setmCheckedDisplayValue(String mCheckedDisplayValue) {
        this.mCheckedDisplayValue = mCheckedDisplayValue;
    }

    public void setmDefaultValue(String mDefaultValue) {
        this.mDefaultValue = mDefaultValue;
    }
}
