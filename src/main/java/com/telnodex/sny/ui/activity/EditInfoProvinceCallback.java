package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.ProvinceBean;

import java.util.List;

class EditInfoProvinceCallback extends BaseResultCallback<BaseResult<List<ProvinceBean>>> {
    final EditInfoActivity activity;
    final boolean  showLoading;

    EditInfoProvinceCallback(final EditInfoActivity activity, final boolean  showLoading) {
        this.activity = activity;
        this.showLoading = showLoading;
    }

    /**
     * The provinces list is replaced, not merged, on each response. showLoading decides whether
     * cityPicker.show() or initCityPicker gets called next.
     */
    @Override
    public void onParseSuccess(BaseResult<List<ProvinceBean>> list) {
        activity.provinces = list.getData();
        if (showLoading) {
            activity.cityPicker.show();
        } else {
            activity.initCityPicker(activity.provinces);
        }
    }
}
