/*
 * Bottom sheet for choosing one area name from a list of CityBean entries. setCities fills the
 * picker with the names and preselects the first one. The picker callback updates the choice, and
 * OK hands it to the optional listener and closes the sheet. Cancel only closes, and back or
 * outside taps do not cancel it.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.CityBean;
import com.telnodex.sny.widget.CustomTextPicker;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 用户地域
 */
public class DialogArea extends QMUIBottomSheet {
    private CustomTextPicker picker;
    private TextView cancelButton,okButton;
    /**
     * Set to the first name when cities are set, then assigned by the picker's selection callback.
     * It starts as null, and OK passes whatever value it holds.
     */
    private String selectedArea;

    public DialogArea(Context context) {
        super(context);
        setContentView(R.layout.dialog_area);
        setCancelable(false);
        bindViews();
    }

    private void bindViews() {
        picker = (CustomTextPicker) findViewById(R.id.ctp_view);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        okButton = (TextView) findViewById(R.id.tv_ok);

        cancelButton.setOnClickListener(view -> dismiss());
        picker.setOnCustomTextPickerSelectedListener(text -> selectedArea = text);
        picker.setCurrentPosition(0);
        okButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCustomTextSelected(selectedArea);
            }
            dismiss();
        });
    }

    OnCustomTextSelectedListener listener;

    public void setListener(OnCustomTextSelectedListener listener) {
        this.listener = listener;
    }


    /**
     * Gives the picker its data. For names A and B, A is shown as selected, and A is reported if
     * OK is pressed before scrolling.
     */
    public void setCities(List<CityBean> cities){
        List<String> list = new ArrayList<>();
        for (CityBean city : cities) {
            list.add(city.name);
        }
        picker.setDataList(list);
        // Reset on each call, so a new list discards the earlier selection.
        selectedArea = list.isEmpty() ? null : list.get(0);
    }

    public interface OnCustomTextSelectedListener{
        void onCustomTextSelected(String text);
    }

}
