/*
 * Bottom sheet for picking a start time (today or tomorrow, hour and minute) and a duration in
 * hours. On OK it builds the start and end timestamps and a display label. The calendar field
 * holds the picked moment. The time picker writes into it, and the OK handler moves it forward to
 * the end time and then checks it against the current time. If the check fails, the handler puts
 * the calendar back and keeps the sheet open; otherwise it calls OnTimeSelectedListener and
 * dismisses.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.utils.ToastUtil;
import com.telnodex.sny.widget.InviteTimePicker;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.ycuwq.datepicker.time.HourPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DialogInviteTime extends QMUIBottomSheet {

    InviteTimePicker timePicker;
    HourPicker hourPicker;
    TextView cancelText, okText;
    /**
     * Stays 0 until the hour picker's listener reports a value, and OK refuses to go on while it
     * is 0.
     */
    int selectedHour = 0;
    /**
     * 0 means today and 1 means tomorrow. For any other value the OK handler leaves all three
     * result strings empty.
     */
    int dayOffset = 0;
    Calendar calendar ;
    OnTimeSelectedListener listener;

    public DialogInviteTime(Context context) {
        super(context);
        setCancelable(false);
        setContentView(R.layout.dialog_invite_time);
        calendar = Calendar.getInstance();
        initViews();
    }

    private void initViews() {
        timePicker = findViewById(R.id.itp_time);
        hourPicker = findViewById(R.id.hp_hour);
        okText = findViewById(R.id.tv_ok);
        cancelText = findViewById(R.id.tv_cancel);

        // Sets the calendar to midnight today, so the base time is defined before the time picker
        // fires.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        timePicker.setOnTimeSelectedListener((mDayOffset, hour, minute) -> {
            dayOffset = mDayOffset;
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
        });

        hourPicker.setOnHourSelectedListener(hour -> selectedHour = hour);
        hourPicker.setSelectedHour(1);//默认选择1小时

        cancelText.setOnClickListener(v -> {
            dismiss();
        });
        // Pressing OK shifts the calendar forward, so the picked moment is saved in pickedMillis
        // first and can be put back if validation fails.
        okText.setOnClickListener(v -> {
            if(selectedHour == 0){
                ToastUtil.showToast(getContext(), "请选择订单时长");
                return;
            }
            // Both formats use the device's default locale and time zone, and a new pair is
            // created on each tap.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf4 = new SimpleDateFormat("HH:mm");
            String startTime = "";
            String endTime = "";
            String time = "";
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            long pickedMillis = calendar.getTimeInMillis();
            // Example: 14:30 today with 2 hours gives startTime "…14:30:00", endTime "…16:30:00",
            // and a label made of the today prefix, "14:30-16:30" and ", 2" followed by the hours
            // suffix.
            if(dayOffset == 0){
                startTime = sdf.format(calendar.getTime());
                time = "今天 "+sdf4.format(calendar.getTime());
                calendar.add(Calendar.HOUR, selectedHour);
                endTime = sdf.format(calendar.getTime());
                time+="-"+sdf4.format(calendar.getTime()) + ", " + selectedHour+"小时";
            }

            // Adds a day first, so the start moves to tomorrow at the picked hour and minute, and
            // then adds the hours for the end.
            if(dayOffset == 1){
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                startTime = sdf.format(calendar.getTime());
                time+="明天 "+sdf4.format(calendar.getTime());
                calendar.add(Calendar.HOUR, selectedHour);
                endTime = sdf.format(calendar.getTime());
                time+="-"+sdf4.format(calendar.getTime()) + ", " + selectedHour+"小时";
            }

            // At this point the calendar holds the end time, not the start, because it has already
            // been moved forward by selectedHour.
            if(calendar.before(now)){
                ToastUtil.showToast(getContext(), "邀约时间不能早于当前时间");
                // Puts back the picked start so that the next OK tap does not add the duration, or
                // the extra day, a second time.
                calendar.setTimeInMillis(pickedMillis);
                return;
            }

            if(listener != null) {
                listener.onTimeSelected(startTime, endTime, time);
            }

            dismiss();
        });
    }

    public void setListener(OnTimeSelectedListener listener){
        this.listener = listener;
    }

    public interface OnTimeSelectedListener{
        void onTimeSelected(String startTime, String endTime, String time);
    }
}
