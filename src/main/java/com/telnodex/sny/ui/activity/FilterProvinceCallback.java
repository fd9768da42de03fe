/*
 * Builds the area picker for FilterActivity once the province list arrives. Choosing an area
 * writes it both to the on-screen label and to the filter parameters.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.dialog.PickerViewCity;
import com.telnodex.sny.model.ProvinceBean;

import java.util.List;

class FilterProvinceCallback extends BaseResultCallback<BaseResult<List<ProvinceBean>>> {
  final FilterActivity activity;

  FilterProvinceCallback(FilterActivity paramFilterActivity) {
    this.activity = paramFilterActivity;
  }

  @Override
  public void onParseSuccess(BaseResult<List<ProvinceBean>> paramBaseResult) {
    this.activity.provinces = paramBaseResult.getData();
    this.activity.cityPicker = new PickerViewCity(this.activity, this.activity.provinces);
    // For example, province A, city B and id 12 show "A-B" and set city_id to "12".
    this.activity.cityPicker.setOptionsClickListener((province, city, cityId) -> {
      this.activity.tv_area.setText(province + "-" + city);
      // Concatenating with "" stores the id as a string.
      this.activity.filterParam.city_id = "" + cityId;
    });
  }
}
