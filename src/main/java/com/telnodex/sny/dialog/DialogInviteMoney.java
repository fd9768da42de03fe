/*
 * Bottom sheet that shows caller-supplied amount labels on a text picker and reports the chosen
 * one as an int through OnMoneySelectedListener when OK is tapped. The constructor seeds the
 * selection from the list, and the picker callback updates it after that. The sheet is not
 * cancelable, so only cancel or OK close it.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.CustomTextPicker;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.List;

public class DialogInviteMoney extends QMUIBottomSheet {
    private TextView cancelText, okText;
    private CustomTextPicker countPicker;
    int selectedMoney ;
    private OnMoneySelectedListener listener;
    private List<String> moneyList;

    public DialogInviteMoney(Context context, List<String> moneyList) {
        super(context);
        this.moneyList = moneyList;
        // This is why OK reports the first amount if the picker is never changed. The list must be
        // non-empty and its entries must parse as ints, or get or parseInt throws while the sheet
        // is being built.
        selectedMoney = Integer.parseInt(moneyList.get(0));
        setCancelable(false);
        setContentView(R.layout.dialog_invite_moneyt);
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
            if(listener != null) {
                listener.onMoneySelected(selectedMoney);
            }
            dismiss();
        });

        // Each picked label is parsed again here, so every entry in moneyList must be a plain
        // integer string. For example "50" works, but "50.5" throws NumberFormatException inside
        // the callback.
        countPicker.setOnCustomTextPickerSelectedListener(pickText -> selectedMoney = Integer.parseInt(pickText));
        countPicker.updateText(moneyList);
    }

    public void setOnMoneySelectedListener(OnMoneySelectedListener listener){
        this.listener = listener;
    }

    public interface OnMoneySelectedListener{
        void onMoneySelected(int money);
    }
}
