// Stand-in for ycuwq DatePicker (com.github.ycuwq:DatePicker) HourPicker: a wheel of the hours 0 to 23.
package com.ycuwq.datepicker.time;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.ycuwq.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class HourPicker extends WheelPicker<Integer> {

    public interface OnHourSelectedListener {
        void onHourSelected(int hour);
    }

    private OnHourSelectedListener onHourSelectedListener;

    public HourPicker(Context context) {
        this(context, null);
    }

    public HourPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemMaximumWidthText("00");
        List<Integer> hours = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) hours.add(hour);
        // Hours show as 0 to 23 with no padding, unlike the library's HourPicker, which formats
        // them to two digits.
        setDataList(hours);
        setOnWheelChangeListener((hour, position) -> {
            if (onHourSelectedListener != null) onHourSelectedListener.onHourSelected(hour);
        });
    }

    public void setOnHourSelectedListener(OnHourSelectedListener listener) {
        onHourSelectedListener = listener;
    }

    public void setSelectedHour(int hour) {
        setSelectedHour(hour, true);
    }

    public void setSelectedHour(int hour, boolean smooth) {
        setCurrentPosition(getDataList().indexOf(hour), smooth);
    }
}
