/*
 * Bottom sheet with two text pickers for a minimum and a maximum value. The caller fills them with
 * setDataLists, and they can also set the title and the indicator text shown by the pickers. OK
 * reports the current pair through OnCustomTextSelectedListener. Tapping the title reports "0" and
 * "0" instead, and every path that reports a value also dismisses the sheet.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.CustomTextPicker;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.List;

public class DialogMaxMinLimit extends QMUIBottomSheet {

    private TextView cancelText, okText, titleText;

    private CustomTextPicker minPicker;
    private CustomTextPicker maxPicker;

    /**
     * Null until setDataLists runs or the picker reports a selection, so OK before either of these
     * passes null to the listener.
     */
    private String minValue;
    private String maxValue;
    OnCustomTextSelectedListener listener;

    public DialogMaxMinLimit(Context context) {
        super(context);
        setContentView(R.layout.dialog_max_min_limit);
        setCancelable(false);
        initViews();
    }

    private void initViews() {
        minPicker = findViewById(R.id.ctp_view_min);
        maxPicker = findViewById(R.id.ctp_view_max);
        cancelText = findViewById(R.id.tv_cancel);
        titleText = findViewById(R.id.tv_title);
        okText = findViewById(R.id.tv_ok);
        cancelText.setOnClickListener(v -> {
            dismiss();
        });

        minPicker.setOnCustomTextPickerSelectedListener(pickText -> minValue = pickText);
        maxPicker.setOnCustomTextPickerSelectedListener(pickText -> maxValue = pickText);
        okText.setOnClickListener(v -> {
            if(listener != null) {
                listener.onCustomTextSelected(minValue, maxValue);
            }
            dismiss();
        });

        // The title also acts as a button that reports the fixed pair "0" and "0", no matter what
        // the pickers show.
        titleText.setOnClickListener(v -> {
            if(listener !=null){
                listener.onCustomTextSelected("0", "0");
            }
            dismiss();
        });
    }

    public void setListener(OnCustomTextSelectedListener listener){
        this.listener = listener;
    }

    /**
     * Call this after construction, because the pickers exist only once initViews has run. Both
     * lists must be non-empty, or get(0) throws.
     */
    public void setDataLists(List<String> minList, List<String> maxList){
        minPicker.setDataList(minList);
        maxPicker.setDataList(maxList);

        minPicker.setCurrentPosition(0);
        maxPicker.setCurrentPosition(0);

        // Both pickers are set to position 0, so the stored values are set to the matching first
        // entries. This keeps OK consistent with what is shown even if the user never scrolls.
        minValue = minList.get(0) ;
        maxValue = maxList.get(0);
    }

    public void setTitleText(String titleStr){
        titleText.setText(titleStr);
    }

    public void setIndicatorText(String indicatorText){
        minPicker.setIndicatorText(indicatorText);
        maxPicker.setIndicatorText(indicatorText);
    }

    public interface OnCustomTextSelectedListener{
        void onCustomTextSelected(String minValue, String maxValue);
    }

}
