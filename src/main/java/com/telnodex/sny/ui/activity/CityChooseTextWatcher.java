/*
 * Filters the city list as the search box changes. Only afterTextChanged does work. It reads the
 * query from the activity's field rather than from the Editable, and gives the adapter either the
 * full list or the matches.
 */
package com.telnodex.sny.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telnodex.sny.model.ChooseCityBean;
import com.telnodex.sny.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

class CityChooseTextWatcher implements TextWatcher {

    final CityChooseActivity activity;
    final List cities;

    CityChooseTextWatcher(CityChooseActivity activity, List cities) {
        this.activity = activity;
        this.cities = cities;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming means input of only spaces counts as empty, so it restores the full list and
        // hides the delete button.
        String ss = activity.et_searchCity.getText().toString().trim();
        if (StringUtils.isEmpty(ss)) {
            activity.adapter.setCities(cities);
            activity.rr_delete.setVisibility(View.GONE);
        } else {
            activity.rr_delete.setVisibility(View.VISIBLE);
            List lists = new ArrayList<ChooseCityBean>();
            for (int i = 0; i < cities.size(); i++) {
                ChooseCityBean cityBean = (ChooseCityBean) cities.get(i);
                String cityStr = cityBean.getName();
                // Matching is a case-sensitive substring test on the name, so "ha" matches
                // "Shanghai" but not "Hangzhou".
                if (cityStr.contains(ss)) {
                    lists.add(cityBean);
                }
            }
            // When nothing matches, the adapter is not updated, so the list keeps what it last
            // showed while the delete button stays visible.
            if (lists.size() > 0) {
                activity.adapter.setCities(lists);
            }
        }
    }
}
