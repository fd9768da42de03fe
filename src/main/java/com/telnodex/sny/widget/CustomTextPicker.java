/*
 * Wheel picker of strings that starts with a single placeholder entry at position 0 and forwards
 * each wheel change to one optional listener as the picked text. All constructors funnel into the
 * three-argument one, so every instance gets the same setup; callers replace the entries through
 * updateText.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.ycuwq.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class CustomTextPicker extends WheelPicker<String> {

    /**
     * Only one listener is held: setting a new one replaces the old, and setting null turns
     * forwarding off.
     */
    private OnCustomTextPickerSelectedListener mOnCustomTextPickerSelectedListener;

    public void setOnCustomTextPickerSelectedListener(OnCustomTextPickerSelectedListener listener) {
        mOnCustomTextPickerSelectedListener = listener;
    }

    public interface OnCustomTextPickerSelectedListener{
        void onCustomTextPickerSelected(String textPicked);
    }

    public CustomTextPicker(Context context) {
        this(context, null);
    }

    public CustomTextPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemMaximumWidthText("文本");
        List<String> textList = new ArrayList<>();
        textList.add("请选择");
        updateText(textList);
        setCurrentPosition(0);
        // The lambda reads the field on each change, so a listener set after construction still
        // receives events; the position argument is dropped.
        setOnWheelChangeListener((text, position) -> {
            if (mOnCustomTextPickerSelectedListener != null) {
                mOnCustomTextPickerSelectedListener.onCustomTextPickerSelected(text);
            }
        });
    }

    public void updateText(List<String> textList) {
        // Copies into a fresh list, so later changes to the caller's list do not reach the
        // picker's data.
        List<String> mDataList = new ArrayList<>();
        for (String text : textList){
            mDataList.add(text);
        }
        setDataList(mDataList);
    }
}
