/*
 * Holds one public ChooseCityBean field, city, which is null until assigned.
 */
package com.telnodex.sny.event;

import com.telnodex.sny.model.ChooseCityBean;

public class CityEvent {

    public ChooseCityBean city;
}
