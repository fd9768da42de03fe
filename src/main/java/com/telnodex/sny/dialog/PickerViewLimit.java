/*
 * Shows a linked two-column wheel of whole numbers from 40 to 150 and reports a lower and an upper
 * value as strings to a listener. Each second-column list starts at its own first-column value, so
 * the reported upper value is never below the lower one.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class PickerViewLimit {
    private Context context;
    private OptionsPickerView picker;
    private List<String> values = new ArrayList<>();
    private ArrayList<ArrayList<String>> rangeValues = new ArrayList<>();

    public PickerViewLimit(Context context) {
        this.context = context;
        initValues();
        initPicker();
    }

    private void initValues() {
        // Builds 111 lower values. For lower value i, the paired list holds i through 150, so 40
        // gets 111 entries and 150 gets one.
        for (int i = 40; i <= 150; i++) {
            values.add(i + "");
            ArrayList<String> rangeValue = new ArrayList<>();
            for (int j = i; j <= 150; j++) {
                rangeValue.add(j + "");
            }
            rangeValues.add(rangeValue);
        }
    }

    private void initPicker() {
        // options2 indexes the list tied to options1. For example, option 10 picks "50", whose
        // list starts at "50", so option 5 in that list gives "55".
        picker = new OptionsPickerBuilder(context, (options1, options2, options3, v) ->
                listener.optionsClick(values.get(options1), rangeValues.get(options1).get(options2))
        ).setLayoutRes(R.layout.pickerview_city, view -> {
                    TextView cancel = view.findViewById(R.id.tv_picker_cancel);
                    cancel.setOnClickListener(v -> picker.dismiss());

                    TextView sure = view.findViewById(R.id.tv_picker_sure);
                    sure.setOnClickListener(v -> {
                        // returnData sends both wheel positions to the select callback before the
                        // dialog closes.
                        picker.returnData();
                        picker.dismiss();
                    });
                }).setContentTextSize(22).setLineSpacingMultiplier(2f).isDialog(true)
                .setOutSideCancelable(true)
                .build();

        picker.setPicker(values, rangeValues);
    }

    public void show() {
        picker.show();
    }

    public void dismiss() {
        picker.dismiss();
    }

    private OptionsPickerClick listener;

    public interface OptionsPickerClick {
        void optionsClick(String values, String rangeValues);
    }

    public void setOptionsClickListener(OptionsPickerClick listener) {
        this.listener = listener;
    }
}
