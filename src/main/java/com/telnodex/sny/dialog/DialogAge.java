/*
 * Bottom sheet for picking an age from 18 to 58 with a text picker. The picker's selection
 * callback stores the chosen text. OK passes it to the listener and closes the sheet, and cancel
 * only closes it. Back and outside taps do not cancel it.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.CustomTextPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 用户年龄
 */
public class DialogAge extends BottomSheetDialog {
    private CustomTextPicker picker;
    private TextView cancelButton,okButton;
    /**
     * Defaults to 18, which matches the first picker entry, so pressing OK without scrolling still
     * reports an age.
     */
    private String selectedAge = "18";

    public DialogAge(Context context) {
        super(context, R.style.CustomBootSheet);
        setContentView(R.layout.dialog_age);
        setCancelable(false);
        bindViews();
    }

    private void bindViews() {
        picker = (CustomTextPicker) findViewById(R.id.ctp_view);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        okButton = (TextView) findViewById(R.id.tv_ok);

        cancelButton.setOnClickListener(view -> dismiss());
        picker.setOnCustomTextPickerSelectedListener(text -> selectedAge = text);
        picker.setCurrentPosition(0);
        okButton.setOnClickListener(view -> {
            // A missing listener is tolerated, and the sheet still closes.
            if (listener != null) {
                listener.onCustomTextSelected(selectedAge);
            }
            dismiss();
        });
        populateAges();
    }

    OnCustomTextSelectedListener listener;

    public void setListener(OnCustomTextSelectedListener listener) {
        this.listener = listener;
    }

    protected void populateAges(){
        List<String> list = new ArrayList<>();
        // The upper bound is exclusive, so the list holds 18 through 58, which is 41 entries.
        for (int i = 18; i < 59; i++) {
            list.add(i+"");
        }
        picker.setDataList(list);
    }

    public interface OnCustomTextSelectedListener{
        void onCustomTextSelected(String text);
    }

}
