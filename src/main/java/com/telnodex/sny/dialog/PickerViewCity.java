/*
 * Shows a two-column province and city wheel in a dialog and reports the chosen province name,
 * city name and city id as strings to a registered listener. The constructor flattens the province
 * list into parallel name lists and builds the picker at once. The select callback calls the
 * listener directly, so the listener must be set before the user confirms.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.ProvinceBean;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class PickerViewCity {
    private Context context;
    private OptionsPickerView picker;
    private List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * Holds one inner list of city names per province, in the same order as provinces, so a column
     * index maps back to the same bean.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();

    public PickerViewCity(Context context, List<ProvinceBean> provinces) {
        this.context = context;
        this.provinces = provinces;
        initPicker();
    }

    private void initPicker() {
        ArrayList<String> provinceNames = new ArrayList<>();
        for (ProvinceBean province : provinces) {
            ArrayList<String> cityName = new ArrayList<>();
            for (ProvinceBean.City city : province.getCity()) {
                // Concatenating with an empty string turns a null name into the text null instead
                // of failing.
                cityName.add(city.getName() + "");
            }
            cityNames.add(cityName);
            provinceNames.add(province.getName());
        }

        // The select callback reads back through provinces with the two column indices: the first
        // index picks the province and the second picks a city inside it.
        picker = new OptionsPickerBuilder(context, (options1, options2, options3, v) ->
                listener.optionsClick(provinces.get(options1).getName(), provinces.get(options1).getCity().get(options2).getName(), provinces.get(options1).getCity().get(options2).getId()+"")
        ).setLayoutRes(R.layout.pickerview_city, view -> {
                    TextView cancel = view.findViewById(R.id.tv_picker_cancel);
                    cancel.setOnClickListener(v -> picker.dismiss());

                    TextView sure = view.findViewById(R.id.tv_picker_sure);
                    sure.setOnClickListener(v -> {
                        // returnData passes the current wheel positions to the select callback
                        // above, and the dialog closes only after that report.
                        picker.returnData();
                        picker.dismiss();
                    });
                }).setContentTextSize(22).setLineSpacingMultiplier(2f).isDialog(true)
                .setOutSideCancelable(true)
                .build();

        picker.setPicker(provinceNames, cityNames);
    }

    public void show() {
        picker.show();
    }

    public void dismiss() {
        picker.dismiss();
    }

    private OptionsPickerClick listener;

    public interface OptionsPickerClick {
        void optionsClick(String province, String city, String cityCode);
    }

    public void setOptionsClickListener(OptionsPickerClick listener) {
        this.listener = listener;
    }
}
