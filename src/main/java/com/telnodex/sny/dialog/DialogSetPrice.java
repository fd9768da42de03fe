/*
 * Bottom sheet with a text picker over a list of SetPriceBean values. setPrices fills the picker
 * and resets it to the first item, and OK reports the bean at the picker's current position to the
 * listener.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.SetPriceBean;
import com.telnodex.sny.widget.CustomTextPicker;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class DialogSetPrice extends QMUIBottomSheet{

    private CustomTextPicker picker;
    private TextView cancelView;
    private TextView okView;

    /**
     * Has to be filled through setPrices before OK is tapped, since OK indexes into it.
     */
    private List<SetPriceBean> prices;

    private int selectedPosition = 0;

    private OnPriceCheckedListener listener;

    public interface OnPriceCheckedListener{
        void onPriceChecked(SetPriceBean priceBean);
    }

    public DialogSetPrice(Context context) {
        super(context);
        setContentView(R.layout.dialog_set_price);
        initViews();
    }

    private void initViews(){
        cancelView = findViewById(R.id.tv_cancel);
        okView = findViewById(R.id.tv_ok);
        picker = findViewById(R.id.ctp_view);

        cancelView.setOnClickListener((view)->{
            dismiss();
        });

        // With no listener the sheet stays open after OK; only cancel closes it then.
        okView.setOnClickListener((view)->{
            if(listener != null){
                listener.onPriceChecked(prices.get(picker.getCurrentPosition()));
                dismiss();
            }
        });
    }

    public void setListener(OnPriceCheckedListener listener){
        this.listener = listener;
    }

    /**
     * Shows each bean's value field in list order, so picker position n maps back to
     * prices.get(n).
     */
    public void setPrices(List<SetPriceBean> prices,int type) {
        this.prices = prices;
        List<String> data = new ArrayList<>();
        for (SetPriceBean item : this.prices){
            data.add(item.value);
        }
        picker.updateText(data);
        picker.setCurrentPosition(0);
    }

    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }
}
