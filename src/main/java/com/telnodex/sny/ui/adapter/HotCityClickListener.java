/*
 * Reports a city tap to HotCityAdapter's cityClickListener, sending the name and id of the entry
 * at the position fixed when this listener was built.
 */
package com.telnodex.sny.ui.adapter;

import android.view.View;

class HotCityClickListener implements View.OnClickListener{

    final HotCityAdapter adapter;
    final int position;

    HotCityClickListener(HotCityAdapter adapter,int position){

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.cityClickListener.chooseCity(
                adapter.cities.get(position).getName(),
                adapter.cities.get(position).getId()
                );

    }

}
