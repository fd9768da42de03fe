/*
 * Receives a province list for a DialogTaskHall, stores it as the dialog's cities and builds a new
 * PickerViewCity from it on each reply. A pick shows "province-city" in the city view and stores
 * only the city name, ignoring the district.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.ProvinceBean;

import java.util.List;

class TaskHallProvinceCallback extends BaseResultCallback<BaseResult<List<ProvinceBean>>> {
    TaskHallProvinceCallback(final DialogTaskHall taskHallDialog) {
        this.taskHallDialog = taskHallDialog;
    }

    @Override
    public void onParseSuccess(BaseResult<List<ProvinceBean>> result) {
        taskHallDialog.cities = result.getData();
        taskHallDialog.pickerCity = new PickerViewCity(taskHallDialog.context, taskHallDialog.cities);
        taskHallDialog.pickerCity.setOptionsClickListener((provinceName, cityName, districtName) -> {
            taskHallDialog.cityView.setText(provinceName + "-" + cityName);
            taskHallDialog.city = cityName;
        });
    }

    final DialogTaskHall taskHallDialog;
}
