// Stand-in for the AMap search SDK (com.amap.api:search): what is around a point, within radius metres.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    final float radius;

    /** latLonType says whether point is in GPS or AMap coordinates; the stand-in keeps one system. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }
}
