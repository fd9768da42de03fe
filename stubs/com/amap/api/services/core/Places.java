// Stand-in for AMap's place service behind the search SDK (com.amap.api:search), which this machine
// cannot reach: the places the searches find, kept in memory for the process. A test or a try adds
// them with Places.add.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    private static final List<PoiItem> PLACES = new ArrayList<>();

    private Places() {
    }

    public static synchronized void add(PoiItem place) {
        PLACES.add(place);
    }

    public static synchronized List<PoiItem> all() {
        return new ArrayList<>(PLACES);
    }

    /** Metres between two points on the earth's surface (haversine). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The places within radius metres of centre, nearest first. */
    public static List<PoiItem> near(LatLonPoint centre, double radius) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : all()) {
            if (distance(centre, place.getLatLonPoint()) <= radius) {
                found.add(place);
            }
        }
        found.sort((x, y) -> Double.compare(distance(centre, x.getLatLonPoint()), distance(centre, y.getLatLonPoint())));
        return found;
    }
}
