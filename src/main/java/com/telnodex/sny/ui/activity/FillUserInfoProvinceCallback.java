/*
 * Stores the province list on FillUserInfoActivity and then opens a city picker. The refresh flag
 * chooses whether to reopen the picker that already exists or to build one from the new list.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.ProvinceBean;

import java.util.List;

class FillUserInfoProvinceCallback extends BaseResultCallback<BaseResult<List<ProvinceBean>>> {
  final FillUserInfoActivity activity;

  final boolean refresh;

  FillUserInfoProvinceCallback(FillUserInfoActivity paramFillUserInfoActivity, boolean paramBoolean) {
    this.activity = paramFillUserInfoActivity;
    this.refresh = paramBoolean;
  }

  @Override
  public void onParseSuccess(BaseResult<List<ProvinceBean>> paramBaseResult) {
    // The list is assigned before either branch, so both paths see the fresh provinces.
    this.activity.provinces = paramBaseResult.getData();
    if (this.refresh) {
      // This path requires cityPicker to exist already, from an earlier showCityPicker call.
      this.activity.cityPicker.show();
      return;
    }
    this.activity.showCityPicker(this.activity.provinces);
  }
}
