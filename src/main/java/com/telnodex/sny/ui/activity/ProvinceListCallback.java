/*
 * Stores the parsed province list on InviteActivity and inserts a 不限地区 entry with ID -1 at index
 * 0. That entry holds a single city with the same ID and name, so the first choice at both
 * province and city level is the no-limit option.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.ProvinceBean;

class ProvinceListCallback extends com.telnodex.sny.base.callback.BaseResultCallback<BaseResult<java.util.List<com.telnodex.sny.model.ProvinceBean>>> {
    final com.telnodex.sny.ui.activity.InviteActivity activity;
    
    ProvinceListCallback(com.telnodex.sny.ui.activity.InviteActivity activity_) {
        super();
        activity = activity_;
    }
    
    public void onParseSuccess(BaseResult<java.util.List<com.telnodex.sny.model.ProvinceBean>> data) {
        activity.provinces = data.getData();
        java.util.ArrayList<ProvinceBean.City> cities = new java.util.ArrayList<ProvinceBean.City>();
        ProvinceBean.City city = new ProvinceBean.City();
        city.setId(-1);
        city.setName("不限地区");
        cities.add(city);
        ProvinceBean provinceBean = new ProvinceBean();
        provinceBean.setId(-1);
        provinceBean.setName("不限地区");
        provinceBean.setCity(cities);
        // The entry is inserted into the list taken from the response itself, so the list returned
        // by getData must allow add.
        activity.provinces.add(0, provinceBean);
    }
}
