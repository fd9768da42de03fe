// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): how the map follows the device's location.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval = 2000;
    private BitmapDescriptor icon;
    private int type;

    /** Milliseconds between location updates. */
    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }
}
