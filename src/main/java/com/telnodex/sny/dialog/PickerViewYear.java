/*
 * Builds a centred dialog holding one non-cyclic wheel of 53 consecutive years and reports the
 * confirmed year to a callback the caller supplies. The constructor fills the year list first.
 * initView then inflates the layout, wraps it in a dialog and wires the wheel and both buttons, so
 * the list is complete before the adapter reads it. Callers set the callback and then call
 * showDialog.
 */
package com.telnodex.sny.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.utils.TimeUtil;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PickerViewYear {
    private Context context;
    private WheelView yearWheel;
    /**
     * 内容view
     */
    private View contentView;
    /**
     * 取消、确定
     */
    private TextView cancelButton, sureButton;
    /**
     * 绘制这个view的window对象
     **/
    private Dialog dialog;

    private OnDismissListener dismissListener;
    private OptionsPickerClick optionsPickerClick;
    /**
     * Holds the years from currentYear-70 to currentYear-18 in ascending order, so index i is
     * always the year currentYear-70+i.
     */
    private List<Integer> years = new ArrayList<>();

    public PickerViewYear(Context context) {
        this.context = context;
        //init数据：从当前年份前70年开始，共53个年份
        int startYear = TimeUtil.currentYear() - 70;
        // The upper bound startYear+52 is inclusive, which gives 53 entries.
        for (
                int year = startYear;
                year <= startYear + 52;
                year++)
            years.add(year);
        //init控件
        initView();

    }

    /**
     * init view
     **/
    private void initView() {

        contentView = LayoutInflater.from(context).inflate(
                R.layout.pickerview_year, null, false);
        // 把背景设为透明
        contentView.setBackgroundColor(Color.TRANSPARENT);

        // createDialog only builds the dialog when contentView is already inflated; otherwise
        // dialog stays null and showDialog and dismissDialog do nothing.
        createDialog();

        //装配控件数据
        yearWheel = contentView.findViewById(R.id.wv_year);
        yearWheel.setAdapter(new ArrayWheelAdapter<>(years));
        // Index 49 preselects startYear+49, which is 21 years before the current year.
        yearWheel.setCurrentItem(49);
        yearWheel.setTextSize(22f);
        yearWheel.setLineSpacingMultiplier(2f);
        yearWheel.setCyclic(false);

        cancelButton = contentView.findViewById(R.id.tv_picker_cancel);
        cancelButton.setOnClickListener(view -> dismissDialog());
        sureButton = contentView.findViewById(R.id.tv_picker_sure);
        sureButton.setOnClickListener(view -> {

            int currentItem = yearWheel.getCurrentItem();

            if (null != optionsPickerClick) {
                // Since years.get(i) equals currentYear-70+i, the second argument 70-i is how many
                // years back the chosen year lies; for index 49 it is 21. With no callback set,
                // the dialog stays open on confirm.
                optionsPickerClick.optionsClick(years.get(currentItem), 70 - currentItem);
                dismissDialog();
            }
        });

    }


    public void showDialog() {
        if (null != dialog)
            dialog.show();
    }

    public void createDialog() {
        //-----Dialog基本属性设置----------
        if (null != contentView) {
            dialog = new Dialog(context,
                    R.style.custom_dialog2);
            dialog.setCancelable(true); // 能够用后退键退出
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            if (null != window) {
                window.setWindowAnimations(R.style.picker_view_scale_anim);
                window.setGravity(Gravity.CENTER);
            }

            // Runs on every way the dialog closes (cancel button, back key, confirm) and passes
            // this picker to the listener, not the raw dialog.
            dialog.setOnDismissListener(dialogInterface -> {
                if (null != dismissListener) dismissListener.onDismiss(PickerViewYear.this);
            });
        }
    }

    public void dismissDialog() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    public void setOptionsPickerClick(OptionsPickerClick optionsPickerClick) {
        this.optionsPickerClick = optionsPickerClick;
    }

    public interface OptionsPickerClick {
        /**
         * 选中年份后回调
         *
         * @param options1 选中的年份
         * @param option2  当前年份与选中年份之差（70 - 选中项索引）
         */
        void optionsClick(int options1, int option2);
    }
}
