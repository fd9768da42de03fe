// Stand-in for ycuwq DatePicker (com.github.ycuwq:DatePicker) MinutePicker: a wheel of the minutes 0 to 59.
package com.ycuwq.datepicker.time;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.ycuwq.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class MinutePicker extends WheelPicker<Integer> {

    public interface OnMinuteSelectedListener {
        void onMinuteSelected(int minute);
    }

    private OnMinuteSelectedListener onMinuteSelectedListener;

    public MinutePicker(Context context) {
        this(context, null);
    }

    public MinutePicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinutePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemMaximumWidthText("00");
        List<Integer> minutes = new ArrayList<>();
        for (int minute = 0; minute < 60; minute++) minutes.add(minute);
        // Minutes show as 0 to 59 with no padding, unlike the library's MinutePicker, which
        // formats them to two digits.
        setDataList(minutes);
        setOnWheelChangeListener((minute, position) -> {
            if (onMinuteSelectedListener != null) onMinuteSelectedListener.onMinuteSelected(minute);
        });
    }

    public void setOnMinuteSelectedListener(OnMinuteSelectedListener listener) {
        onMinuteSelectedListener = listener;
    }

    public void setSelectedMinute(int minute, boolean smooth) {
        setCurrentPosition(getDataList().indexOf(minute), smooth);
    }
}
