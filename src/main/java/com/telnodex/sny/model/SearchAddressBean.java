package com.telnodex.sny.model;

import com.amap.api.services.core.PoiItem;

/**
 * A place found by the address search, and whether it is the chosen one.
 */
public class SearchAddressBean {
    private PoiItem poiItems;
    private boolean choosed;

    public PoiItem getPoiItems() {
        return poiItems;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setPoiItems(PoiItem poiItems) {
        this.poiItems = poiItems;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
