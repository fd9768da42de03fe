package com.telnodex.sny;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The location source of the served AMap client under Robolectric (registered in
 * robolectric.properties): the jar's own locating needs AMap's servers and the device's radios, so
 * here a test hands the client its fixes.
 */
@Implements(AMapLocationClient.class)
public class LocationSource {
    private static AMapLocationListener listener;
    private static boolean started;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener l) {
        listener = l;
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void startLocation() {
        started = true;
    }

    @Implementation
    protected void stopLocation() {
        started = false;
    }

    @Implementation
    protected void onDestroy() {
        started = false;
    }

    /** True while the last client made is locating. */
    public static boolean started() {
        return started;
    }

    /** Hands the last client made a fix, as AMap would: error 0 is a good one. */
    public static void fix(int error, String city, double lat, double lng) {
        AMapLocation l = new AMapLocation("gps");
        l.setErrorCode(error);
        l.setCity(city);
        l.setLatitude(lat);
        l.setLongitude(lng);
        listener.onLocationChanged(l);
    }
}
