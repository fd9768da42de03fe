// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): a marker image, kept as its resource id and
// decoded by the map view that draws it.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
