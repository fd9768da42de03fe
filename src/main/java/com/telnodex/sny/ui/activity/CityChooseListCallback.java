/*
 * Takes the parsed city-list response and gives its data to the CityChooseActivity adapter as the
 * hot-city list.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.ChooseCityBean;

import java.util.List;

class CityChooseListCallback extends BaseResultCallback<BaseResult<List<ChooseCityBean>>> {
    final CityChooseActivity activity;

    CityChooseListCallback(CityChooseActivity cityChooseActivity) {
        this.activity = cityChooseActivity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<ChooseCityBean>> baseResult) {
        // The data field is passed on through a raw List cast, with no check for null or empty.
        this.activity.adapter.setHotCities((List) baseResult.getData());
    }
}
