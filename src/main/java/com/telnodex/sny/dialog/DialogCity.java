/*
 * Two-column bottom sheet for picking a province and then one of its cities. setProvinces stores
 * the list and fills the province picker. Each province change rebuilds the city picker from that
 * province's city list and resets the city to the first one. OK reports the chosen province and
 * city objects to the listener. Tapping the title notifies a separate listener and closes the
 * sheet.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.CityListBean;
import com.telnodex.sny.widget.CustomTextPicker;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 用户地域
 */
public class DialogCity extends QMUIBottomSheet {

    private CustomTextPicker provincePicker;
    private CustomTextPicker cityPicker;
    private TextView cancelButton,okButton;
    private TextView titleText;
    /**
     * onProvinceChanged keeps this in step with the province picker, and the city callback indexes
     * into its city list.
     */
    private CityListBean selectedProvince;
    private CityListBean selectedCity;

    public DialogCity(Context context) {
        super(context);
        setContentView(R.layout.dialog_city);
        setCancelable(false);
        bindViews();
    }

    private void bindViews() {
        provincePicker = (CustomTextPicker) findViewById(R.id.ctp_province);
        cityPicker = (CustomTextPicker) findViewById(R.id.ctp_city);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        okButton = (TextView) findViewById(R.id.tv_ok);
        titleText = (TextView) findViewById(R.id.tv_title);

        cancelButton.setOnClickListener(view -> dismiss());
        okButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCustomTextSelected(selectedProvince,selectedCity);
            }
            dismiss();
        });

        provincePicker.setOnCustomTextPickerSelectedListener(text -> onProvinceChanged());
        // Maps the picker position back into the current province's city list. For example,
        // position 2 selects selectedProvince.city.get(2).
        cityPicker.setOnCustomTextPickerSelectedListener(text -> selectedCity = selectedProvince.city.get(cityPicker.getCurrentPosition()));

        titleText.setOnClickListener(view -> {
            if (titleListener != null) {
                titleListener.onTitleClick();
            }
            dismiss();
        });
    }

    /**
     * Must be set through setProvinces before any picker callback fires, because onProvinceChanged
     * indexes into it.
     */
    private List<CityListBean> provinces;
    /**
     * Needs at least one province, and each province needs at least one city, because of the
     * get(0) calls here and in onProvinceChanged.
     */
    public void setProvinces(List<CityListBean> provinces){
        this.provinces = provinces;
        populateProvinces(provinces);
    }

    private void populateProvinces(List<CityListBean> proviences){
        List<String> list = new ArrayList<>();
        for (CityListBean proviene : proviences) {
            list.add(proviene.name);
        }
        provincePicker.setDataList(list);
        provincePicker.setCurrentPosition(0);
        // onProvinceChanged assigns this again from the picker position, which was just set to 0,
        // so both assignments give the first province.
        selectedProvince = proviences.get(0);
        onProvinceChanged();
    }

    private void onProvinceChanged(){
        List<String> list = new ArrayList<>();
        selectedProvince = provinces.get(provincePicker.getCurrentPosition());
        for (CityListBean city : selectedProvince.city) {
            list.add(city.name);
        }
        cityPicker.setDataList(list);
        cityPicker.setCurrentPosition(0);
        // Resets to the first city on every province change, so OK does not report a city from the
        // previous province.
        selectedCity = selectedProvince.city.get(0);
    }

    OnCustomTextSelectedListener listener;

    public void setListener(OnCustomTextSelectedListener listener) {
        this.listener = listener;
    }

    OnCustomTitleClickListener titleListener;

    public void setTitleClickListener(OnCustomTitleClickListener titleListener) {
        this.titleListener = titleListener;
    }

    public interface OnCustomTextSelectedListener{
        void onCustomTextSelected(CityListBean province,CityListBean city);
    }

    public interface OnCustomTitleClickListener{
        void onTitleClick();
    }

}
