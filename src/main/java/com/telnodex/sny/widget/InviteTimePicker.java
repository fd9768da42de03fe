/*
 * Combines a two-entry day wheel (今天 / 明天) with an hour wheel and a minute wheel, all inflated
 * from view_invite_time_picker. A change on any wheel produces one callback carrying the current
 * positions of all three wheels. The styling setters forward the same value to the hour and minute
 * pickers only, so the day wheel keeps the style from its layout. The listener is optional and may
 * be set at any time.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnodex.sny.R;
import com.ycuwq.datepicker.time.HourPicker;
import com.ycuwq.datepicker.time.MinutePicker;

import java.util.ArrayList;
import java.util.List;

public class InviteTimePicker extends LinearLayout implements
        HourPicker.OnHourSelectedListener,
        MinutePicker.OnMinuteSelectedListener,
        CustomTextPicker.OnCustomTextPickerSelectedListener{
    private HourPicker mHourPicker;
    private MinutePicker mMinutePicker;
    private CustomTextPicker mCustomTextPicker;
    /**
     * This stays null until setOnTimeSelectedListener is called, and onTimeSelected checks for
     * that before dispatching.
     */
    private OnTimeSelectedListener mOnTimeSelectedListener;


    public InviteTimePicker(Context context) {
        this(context, null);
    }

    public InviteTimePicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteTimePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout's children here, which must happen
        // before initChild looks them up by id, or the lookups would find nothing.
        LayoutInflater.from(context).inflate(R.layout.view_invite_time_picker, this);

        initChild();
    }

    /**
     * Each id must exist in the inflated layout, since the listener calls right after each lookup
     * would fail on a missing view.
     */
    private void initChild() {
        mHourPicker = findViewById(R.id.hourPicker_layout_time);
        mHourPicker.setOnHourSelectedListener(this);

        mMinutePicker = findViewById(R.id.minutePicker_layout_time);
        mMinutePicker.setOnMinuteSelectedListener(this);

        mCustomTextPicker = findViewById(R.id.customPicker_layout_text);
        mCustomTextPicker.setOnCustomTextPickerSelectedListener(this);
        // The day list has two entries: position 0 is 今天 (today) and position 1 is 明天 (tomorrow).
        List<String> ls=new ArrayList<>();
        ls.add("今天");
        ls.add("明天");
        mCustomTextPicker.setDataList(ls);
        // The day wheel starts on position 0, so an untouched picker reports 0 for the day.
        mCustomTextPicker.setCurrentPosition(0);
    }

    /**
     * Rather than passing on the value from the callback that fired, this re-reads all three
     * wheels, so the listener always gets a full day/hour/minute triple.
     */
    private void onTimeSelected() {
        if (mOnTimeSelectedListener != null) {
            mOnTimeSelectedListener.onTimeSelected(getCustomText(),getHour(), getMinute());
        }
    }

    /**
     * Despite its name, this returns the day wheel's index (0 or 1), not its text.
     */
    public int getCustomText() {
        return mCustomTextPicker.getCurrentPosition();
    }

    /**
     * Returns the hour wheel's current position.
     */
    public int getHour() {
        return mHourPicker.getCurrentPosition();
    }

    public HourPicker getHourPicker() {
        return mHourPicker;
    }

    public int getMinute() {
        return mMinutePicker.getCurrentPosition();
    }

    public MinutePicker getMinutePicker() {
        return mMinutePicker;
    }

    /**
     * The selected text is ignored, and only the index is reported through getCustomText.
     */
    @Override
    public void onCustomTextPickerSelected(String customText) {
        onTimeSelected();
    }

    @Override
    public void onHourSelected(int hour) {
        onTimeSelected();
    }

    @Override
    public void onMinuteSelected(int minute) {
        onTimeSelected();
    }

    /**
     * This and the following style setters touch only the hour and minute pickers, not the day
     * wheel.
     */
    public void setCurtainBorderColor(@ColorInt int curtainBorderColor) {
        mHourPicker.setCurtainBorderColor(curtainBorderColor);
        mMinutePicker.setCurtainBorderColor(curtainBorderColor);
    }

    public void setCurtainColor(@ColorInt int curtainColor) {
        mHourPicker.setCurtainColor(curtainColor);
        mMinutePicker.setCurtainColor(curtainColor);
    }

    public void setCyclic(boolean cyclic) {
        mHourPicker.setCyclic(cyclic);
        mMinutePicker.setCyclic(cyclic);
    }

    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        mHourPicker.setHalfVisibleItemCount(halfVisibleItemCount);
        mMinutePicker.setHalfVisibleItemCount(halfVisibleItemCount);
    }

    public void setIndicatorText(String hourText, String minuteText) {
        mHourPicker.setIndicatorText(hourText);
        mMinutePicker.setIndicatorText(minuteText);
    }

    public void setIndicatorTextColor(@ColorInt int indicatorTextColor) {
        mHourPicker.setIndicatorTextColor(indicatorTextColor);
        mMinutePicker.setIndicatorTextColor(indicatorTextColor);
    }

    public void setIndicatorTextSize(int indicatorTextSizeSp) {
        mHourPicker.setIndicatorTextSize(indicatorTextSizeSp);
        mMinutePicker.setIndicatorTextSize(indicatorTextSizeSp);
    }

    public void setItemHeightSpace(int space) {
        mHourPicker.setItemHeightSpace(space);
        mMinutePicker.setItemHeightSpace(space);
    }

    public void setItemWidthSpace(int space) {
        mHourPicker.setItemWidthSpace(space);
        mMinutePicker.setItemWidthSpace(space);
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        mOnTimeSelectedListener = onTimeSelectedListener;
    }

    public void setSelectedItemTextColor(@ColorInt int textColor) {
        mHourPicker.setSelectedItemTextColor(textColor);
        mMinutePicker.setSelectedItemTextColor(textColor);
    }

    public void setSelectedItemTextSize(int textSizeSp) {
        mHourPicker.setSelectedItemTextSize(textSizeSp);
        mMinutePicker.setSelectedItemTextSize(textSizeSp);
    }

    public void setShowCurtain(boolean showCurtain) {
        mHourPicker.setShowCurtain(showCurtain);
        mMinutePicker.setShowCurtain(showCurtain);
    }

    public void setShowCurtainBorder(boolean showCurtainBorder) {
        mHourPicker.setShowCurtainBorder(showCurtainBorder);
        mMinutePicker.setShowCurtainBorder(showCurtainBorder);
    }

    public void setTextColor(@ColorInt int textColor) {
        mHourPicker.setTextColor(textColor);
        mMinutePicker.setTextColor(textColor);
    }

    public void setTextGradual(boolean textGradual) {
        mHourPicker.setTextGradual(textGradual);
        mMinutePicker.setTextGradual(textGradual);
    }

    public void setTextSize(int textSizeSp) {
        mHourPicker.setTextSize(textSizeSp);
        mMinutePicker.setTextSize(textSizeSp);
    }

    /**
     * Defaults to a smooth, animated move of both wheels.
     */
    public void setTime(int hour, int minute) {
        setTime(hour, minute, true);
    }

    /**
     * Only the hour and minute wheels are moved, and the day wheel keeps its current position.
     */
    public void setTime(int hour, int minute, boolean smooth) {
        mHourPicker.setSelectedHour(hour, smooth);
        mMinutePicker.setSelectedMinute(minute, smooth);
    }

    public void setZoomInSelectedItem(boolean zoomInSelectedItem) {
        mHourPicker.setZoomInSelectedItem(zoomInSelectedItem);
        mMinutePicker.setZoomInSelectedItem(zoomInSelectedItem);
    }

    /**
     * customText is the day wheel's index, as returned by getCustomText.
     */
    public interface  OnTimeSelectedListener{
        void onTimeSelected(int customText,int hour, int minute);
    }
}
