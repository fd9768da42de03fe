/*
 * Two-column age-range picker built with the bigkoo pickerview library. The constructor builds the
 * age lists and then the picker. Confirming reports the chosen lower and upper ages as strings to
 * the listener from setOnOptionsClickListener, so that listener must be set before the user
 * confirms.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class PickerViewAge {
    
    private OptionsPickerView pickerView;
    private OptionsPickerClick listener;
    private List<String> ageList = new ArrayList<>();
    private ArrayList<ArrayList<String>> subAgeList = new ArrayList<>();
    
    
    public void show() {
        pickerView.show();
    }
    
    public void dismiss() {
        pickerView.dismiss();
    }
    
    private Context context;
    
    public PickerViewAge(Context context) {
        this.context = context;
        initAges();
        initPicker();
    }
    
    /**
     * Builds ages 18 to 70. The second column for age i holds i to 70, so the upper bound never
     * falls below the lower. Example: options1 2 is "20", and options2 5 in its list is "25".
     */
    private void initAges() {
        for (int i = 18; i < 71; i++) {
            ageList.add(i + "");
            ArrayList<String> subAges = new ArrayList<>();
            for (int j = i; j < 71; j++) {
                subAges.add(j + "");
            }
            subAgeList.add(subAges);
        }
        
    }
    
    private void initPicker() {
        pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> listener.optionsClick(ageList.get(options1), subAgeList.get(options1).get(options2))).setLayoutRes(R.layout.pickerview_city, v -> {
            TextView ivCancel = v.findViewById(R.id.tv_picker_cancel);
            ivCancel.setOnClickListener(v1 -> {
                pickerView.dismiss();
            });
            TextView tvSubmit = v.findViewById(R.id.tv_picker_sure);
            tvSubmit.setOnClickListener(v12 -> {
                // returnData reports the current selection through the select lambda; cancel
                // dismisses without reporting.
                pickerView.returnData();
                pickerView.dismiss();
            });
        }).setContentTextSize(22).setLineSpacingMultiplier(2.0F).isDialog(true).setOutSideCancelable(true).build();
        pickerView.setPicker(ageList, subAgeList);
    }
    
    public void setOnOptionsClickListener(OptionsPickerClick listener) {
        this.listener = listener;
    }
    
    public interface OptionsPickerClick {
        void optionsClick(String age, String subAge);
    }
}
