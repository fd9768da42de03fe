/*
 * Shows a one-column wheel of whole heights from 130 to 220 and reports the chosen value as a
 * string. The wheel opens on the height passed to the constructor.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class PickerViewHeight {
    private Context context;
    private OptionsPickerView picker;
    private List<String> heights = new ArrayList<>();
    private ArrayList<ArrayList<String>> options = new ArrayList<>();
    private int height;

    public PickerViewHeight(Context context, int height) {
        this.context = context;
        this.height = height;
        initHeights();
        initPicker();
    }

    private void initHeights() {
        // Produces 91 entries, where list index i holds the value 130 + i; initPicker relies on
        // that offset in both directions.
        for (int i = 130; i <= 220; i++) {
            heights.add(i + "");
        }
    }

    private void initPicker() {
        // The select callback turns the first column index back into its string, so option 40
        // yields "170".
        picker = new OptionsPickerBuilder(context, (options1, options2, options3, v) ->
                listener.optionsClick(heights.get(options1))
        ).setLayoutRes(R.layout.pickerview_city, view -> {
                    TextView cancel = view.findViewById(R.id.tv_picker_cancel);
                    cancel.setOnClickListener(v -> picker.dismiss());

                    TextView sure = view.findViewById(R.id.tv_picker_sure);
                    sure.setOnClickListener(v -> {
                        // returnData feeds the current position to the select callback, and then
                        // the dialog closes.
                        picker.returnData();
                        picker.dismiss();
                    });
                }).setContentTextSize(22).setLineSpacingMultiplier(2f).isDialog(true)
                .setOutSideCancelable(true)
                .build();

        picker.setPicker(heights);
        // Maps the starting height to its index: 170 gives 170 - 130 = 40, which is the entry
        // "170". Only heights from 130 to 220 fall on an entry.
        picker.setSelectOptions(height - 130);
    }

    public void show() {
        picker.show();
    }

    public void dismiss() {
        picker.dismiss();
    }

    private OptionsPickerClick listener;

    public interface OptionsPickerClick {
        void optionsClick(String height);
    }

    public void setOptionsClickListener(OptionsPickerClick listener) {
        this.listener = listener;
    }
}
