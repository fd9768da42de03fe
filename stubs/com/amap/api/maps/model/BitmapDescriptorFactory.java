// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): makes marker images from app resources.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
