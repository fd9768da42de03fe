/*
 * Bottom sheet that lets the user pick a count from 1 to 4 on a text picker and hands it to
 * OnCountSelectedListener when OK is tapped. The picker callback keeps selectedCount current. The
 * sheet is not cancelable, so only the cancel and OK views close it, and both dismiss it.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.CustomTextPicker;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class DialogInviteCount extends QMUIBottomSheet {

    private TextView cancelText, okText;
    private CustomTextPicker countPicker;
    /**
     * Starts at 1, the first label in the list built in initViews, so tapping OK without touching
     * the picker reports 1.
     */
    int selectedCount = 1;
    private OnCountSelectedListener listener;

    public DialogInviteCount(Context context) {
        super(context);
        setCancelable(false);
        setContentView(R.layout.dialog_invite_count);
       initViews();
    }

    private void initViews() {
        countPicker = findViewById(R.id.ctp_count);
        cancelText = findViewById(R.id.tv_cancel);
        okText = findViewById(R.id.tv_ok);
        cancelText.setOnClickListener(v -> {
            dismiss();
        });
        okText.setOnClickListener(v -> {
            // The listener is optional; with none set, OK only dismisses.
            if(listener != null) {
                listener.onCountSelected(selectedCount);
            }
            dismiss();
        });

        // Every label comes from the loop below, so parseInt only ever sees a digit string from
        // "1" to "4".
        countPicker.setOnCustomTextPickerSelectedListener(pickText -> selectedCount = Integer.parseInt(pickText));
        List<String> count = new ArrayList<>();
        // i runs 1, 2, 3, 4 and stops before 5, giving four labels.
        for(int i=1;i<5;i++){
            count.add("" + i);
        }

        countPicker.updateText(count);
    }

    public void setOnCountSelectedListener(OnCountSelectedListener listener){
        this.listener = listener;
    }

    public interface OnCountSelectedListener{
        void onCountSelected(int count);
    }

}
