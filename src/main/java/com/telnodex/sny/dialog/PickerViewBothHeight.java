/*
 * Two-column height-range picker built like the age picker, offering heights 130 to 220.
 * Confirming passes the lower and upper heights as strings to the listener from
 * setOnOptionsClickListener, which must be set first. Cancelling or tapping outside closes it
 * without a result.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class PickerViewBothHeight {
    private OptionsPickerView pickerView;
    private OptionsPickerClick listener;
    
    private int selectedHeight;

    public void show() {
        pickerView.show();
    }
    
    public void dismiss() {
        pickerView.dismiss();
    }

    private Context context;
    private List<String> heightList = new ArrayList<>();
    private ArrayList<ArrayList<String>> subHeightList = new ArrayList<>();

    public PickerViewBothHeight(Context context) {
        this.context = context;
        initHeights();
        initPicker();
    }
    
    private void initHeights() {
        // Inclusive bounds give 91 first-column entries, and the list for height i runs from i to
        // 220. Example: options1 40 is "170", and options2 10 in its list is "180".
        for (int i = 130; i <= 220; i++) {
            heightList.add(i + "");
            ArrayList<String> subHeights = new ArrayList<>();
            for (int j = i; j <= 220; j++) {
                subHeights.add(j + "");
            }
            subHeightList.add(subHeights);
        }
    }

    private void initPicker() {
        pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            listener.optionsClick(heightList.get(options1), subHeightList.get(options1).get(options2));
        })
                .setLayoutRes(R.layout.pickerview_city, v -> {
                    TextView ivCancel = v.findViewById(R.id.tv_picker_cancel);
                    ivCancel.setOnClickListener(v1 -> {
                        pickerView.dismiss();
                    });
                    TextView tvSubmit = v.findViewById(R.id.tv_picker_sure);
                    tvSubmit.setOnClickListener(v12 -> {
                        pickerView.returnData();
                        pickerView.dismiss();
                    });
                }).setContentTextSize(22).setLineSpacingMultiplier(2.0F).isDialog(true).setOutSideCancelable(true).build();
        pickerView.setPicker(heightList, subHeightList);
    }
    
    public void setOnOptionsClickListener(OptionsPickerClick listener) {
        this.listener = listener;
    }
    
    public interface OptionsPickerClick {
        void optionsClick(String height, String subHeight);
    }
}
