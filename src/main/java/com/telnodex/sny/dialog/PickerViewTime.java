/*
 * Shows a full-screen, bottom-anchored sheet with four wheels: day (today or tomorrow), hour,
 * minute in ten-minute steps, and duration in hours. On confirm it reports a start and end
 * timestamp, a display text and the duration. The hour and minute wheels open near the current
 * clock time. The confirm handler writes the wheels into one shared calendar and rejects a start
 * earlier than now with a toast. It then shifts that calendar by day and duration to format the
 * end time.
 */
package com.telnodex.sny.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.utils.TimeUtil;
import com.telnodex.sny.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerViewTime {
    private Context context;
    private View contentView;
    private Dialog dialog;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private WheelView dayWheel;
    private WheelView durationWheel;
    private TextView cancelView, sureView;

    public PickerViewTime(Context context) {
        this.context = context;
        initData();
        initView();
    }

    /**
     * 根据当前分钟得出默认选中的小时
     */
    private int getRoundedHourIndex() {
        // minute / 10 + 4 exceeds 5 once the minute reaches 20. So at 10:25 the hour wheel selects
        // 11, and at 23:40 it wraps to 0 through % 24. At 10:15 the sum is exactly 5, so hour 10
        // stays.
        return (TimeUtil.currentMinute() / 10 + 4) > 5 ? (TimeUtil.currentHour() + 1) % 24 : TimeUtil.currentHour();
    }

    private List<String> dayItems = new ArrayList<>();
    private List<String> hourItems = new ArrayList<>();
    private List<String> minuteItems = new ArrayList<>();
    private List<String> durationItems = new ArrayList<>();
    /**
     * Set to midnight today once and then shared by every confirm. Each confirm overwrites only
     * the hour and minute, while the branches below move this calendar forward by a day and by the
     * duration.
     */
    private Calendar calendar;

    private void initData() {
        // Day positions are fixed: 0 means today and 1 means tomorrow, and the confirm handler
        // branches on exactly these two positions.
        dayItems.add("今天");
        dayItems.add("明天");
        // Each label sits at its value divided by the step. Hour index h is hour h, and minute
        // index m is m * 10 minutes.
        for (int hour = 0; hour < 24; hour++) {
            hourItems.add(hour + "");
        }
        for (int i = 0; i <= 50; i += 10) {
            minuteItems.add(i + "");
        }
        // Durations run from 1 to 24, so position p means p + 1 hours.
        for (int i = 1; i <= 24; i++) {
            durationItems.add(i + "");
        }

        calendar  = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 00);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
    }


    private void initView() {
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#333333");
        style.textColor = Color.parseColor("#999999");
        style.selectedTextSize = 22;
        style.holoBorderColor = Color.parseColor("#E2E2E2");

        contentView = LayoutInflater.from(context).inflate(R.layout.pickerview_time, null,false);
        contentView.setBackgroundColor(Color.TRANSPARENT);
        createDialog();

        durationWheel = (WheelView)contentView.findViewById(R.id.wv_time);
        durationWheel.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        durationWheel.setSkin(WheelView.Skin.Holo); // Holo皮肤
        durationWheel.setWheelData(durationItems);  // 数据集合
        durationWheel.setStyle(style);// 修改主题
        durationWheel.setExtraText("小时", Color.parseColor("#333333"), QMUIDisplayHelper.sp2px(context,22),100);
        durationWheel.setLoop(true);
        // Position 1 is the entry "2", so the default duration is two hours.
        durationWheel.setSelection(1);


        dayWheel = (WheelView)contentView.findViewById(R.id.wv_day);
        dayWheel.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        dayWheel.setSkin(WheelView.Skin.Holo); // Holo皮肤
        dayWheel.setWheelData(dayItems);  // 数据集合
        dayWheel.setStyle(style);// 修改主题

        hourWheel = (WheelView)contentView.findViewById(R.id.wv_hour);
        hourWheel.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        hourWheel.setSkin(WheelView.Skin.Holo); // Holo皮肤
        hourWheel.setWheelData(hourItems);  // 数据集合
        hourWheel.setStyle(style);// 修改主题
        hourWheel.setExtraText("点", Color.parseColor("#333333"), QMUIDisplayHelper.sp2px(context,22),80);
        hourWheel.setLoop(true);
        hourWheel.setSelection(getRoundedHourIndex());

        minuteWheel = (WheelView)contentView.findViewById(R.id.wv_minutes);
        minuteWheel.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        minuteWheel.setSkin(WheelView.Skin.Holo); // Holo皮肤
        minuteWheel.setWheelData(minuteItems);  // 数据集合
        minuteWheel.setStyle(style);// 修改主题
        minuteWheel.setExtraText("分", Color.parseColor("#333333"), QMUIDisplayHelper.sp2px(context,22),100);
        minuteWheel.setLoop(true);
        // (minute / 10 + 4) / 5 is 0 for minutes 0 to 9 and 1 for minutes 10 to 59, so the wheel
        // opens on "0" or "10". Combined with the hour rule, 10:25 opens on 11:10 and 10:05 opens
        // on 10:00.
        minuteWheel.setSelection((TimeUtil.currentMinute() / 10 + 4) / 5);


        cancelView = contentView.findViewById(R.id.tv_picker_cancel);
        cancelView.setOnClickListener(v -> dismiss());

        sureView = contentView.findViewById(R.id.tv_picker_sure);
        sureView.setOnClickListener(v -> {
            // Positions map straight to values because the hour items are 0 to 23 and the minute
            // items step by ten.
            calendar.set(Calendar.HOUR_OF_DAY, hourWheel.getCurrentPosition());
            calendar.set(Calendar.MINUTE, minuteWheel.getCurrentPosition()*10);
            String startTime = "";
            String endTime = "";
            String text = "";
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            DateFormat dateFormat1 = new SimpleDateFormat("HH:mm");
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(new Date());
            // 选择明天时按明天的日期比较
            Calendar selected = (Calendar) calendar.clone();
            if (dayWheel.getCurrentPosition()==1) {
                selected.add(Calendar.DAY_OF_MONTH,1);
            }
            // A start earlier than now shows a toast and returns. The dialog stays open, and the
            // calendar keeps its date and is not moved by the duration.
            if (selected.before(calendar1)){
                ToastUtil.showToast(context,"邀约时间不能早于当前时间");
                return;
            }
            if (dayWheel.getCurrentPosition()==0) {
                startTime = format.format(calendar.getTime());
                text = "今天 " + dateFormat1.format(calendar.getTime());
                // Adding the duration may carry past midnight. For example, today 23:00 with 3
                // hours ends at 02:00 the next day, and the text reads 今天 23:00-02:00, 3小时.
                calendar.add(Calendar.HOUR,durationWheel.getCurrentPosition()+1);
                endTime = format.format(calendar.getTime());
                text =  text + "-"+dateFormat1.format(calendar.getTime()) +", "+(durationWheel.getCurrentPosition()+1)+"小时";
            }else if (dayWheel.getCurrentPosition()==1){
                // Tomorrow moves the shared calendar one day before formatting, so startTime
                // carries tomorrow's date; the duration is then added the same way as for today.
                calendar.add(Calendar.DAY_OF_MONTH,1);
                startTime = format.format(calendar.getTime());
                text = "明天 " + dateFormat1.format(calendar.getTime());
                calendar.add(Calendar.HOUR,durationWheel.getCurrentPosition()+1);
                endTime = format.format(calendar.getTime());
                text =  text + "-"+dateFormat1.format(calendar.getTime()) +", "+(durationWheel.getCurrentPosition()+1)+"小时";
            }
            // Without a listener nothing is reported, but the dialog still closes once the time is
            // valid.
            if (listener != null) {
                listener.optionsClick(startTime,endTime,text,(durationWheel.getCurrentPosition()+1));

            }
            dismiss();
        });
    }


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void createDialog() {
        if (contentView != null) {
            dialog = new Dialog(context, R.style.custom_dialog2);
            dialog.setCancelable(true);
            dialog.setContentView(contentView);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                // Match-parent size with bottom gravity lets the window cover the screen with its
                // content at the bottom.
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
            dialog.setOnDismissListener(dialogInterface -> {
            });
        }
    }

    private PickerViewTime.OptionsPickerClick listener;

    public interface OptionsPickerClick {
        void optionsClick(String startTime,String endTime,String text,int duration);
    }

    public void setOptionsClickListener(PickerViewTime.OptionsPickerClick listener) {
        this.listener = listener;
    }

    public void dismiss() {
        // Cancels OkGo requests tagged with this picker, then closes the dialog if it exists.
        OkGo.getInstance().cancelTag(this);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
