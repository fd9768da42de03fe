/*
 * Handles the region list reply for EditMyCityInfoActivity. It parses the JSON and, when code is
 * 0, fills the activity's parallel regions list and regionNames array. It then preselects the
 * first region by setting its name, code and id and the label. A JSONException is printed and
 * stops processing at that point.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.telnodex.sny.model.ChooseCityBean;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RegionCallback extends StringCallback {
    final EditMyCityInfoActivity activity;

    RegionCallback(EditMyCityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Log.e("选择区域", s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("code") == 0) {
                // regions is replaced even when data is empty, but in that case regionNames and
                // the current selection keep their old values.
                this.activity.regions = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    // regionNames[i] and regions.get(i) describe the same region, so an index
                    // chosen from the names array can look up that region's code and id.
                    this.activity.regionNames = new String[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectOne = jsonArray.getJSONObject(i);
                        ChooseCityBean cb = new ChooseCityBean();
                        cb.setId(jsonObjectOne.getString("id"));
                        cb.setName(jsonObjectOne.getString("name"));
                        cb.setCode(jsonObjectOne.getString("code"));
                        this.activity.regionNames[i] = cb.getName();
                        this.activity.regions.add(cb);
                    }
                    this.activity.regionName = this.activity.regionNames[0];
                    this.activity.tv_region.setText(this.activity.regionName);
                    this.activity.regionCode = this.activity.regions.get(0).getCode();
                    this.activity.regionId = this.activity.regions.get(0).getId();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
    }
}
