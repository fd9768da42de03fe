// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose renderer needs native code and AMap's
// servers: the map's state (camera, markers, my-location layer) drawn plainly by MapView. The
// my-location layer takes the device's fixes from Android's LocationManager (GPS and network).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private MyLocationStyle style = new MyLocationStyle();
    private OnMyLocationChangeListener myLocationListener;
    private OnCameraChangeListener cameraListener;
    private boolean myLocationEnabled;
    private boolean resumed;
    private Location myLocation;
    private final LocationListener deviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    /**
     * The stub's UiSettings only stores the my-location button flag and draws no button, unlike
     * the SDK, which shows a locate button on the map when it is enabled.
     */
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.style = style;
        if (myLocationEnabled && resumed) {
            listen(false);
            listen(true);
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    /** While enabled and shown, the map follows the device's location fixes. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (resumed) {
            listen(enabled);
        }
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this::remove, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    private void remove(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    /** The markers inside the view; all of them while the view has no size yet. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : markers) {
            float[] p = view.toScreen(marker.getPosition());
            if (view.getWidth() == 0 || p[0] >= 0 && p[1] >= 0 && p[0] <= view.getWidth() && p[1] <= view.getHeight()) {
                shown.add(marker);
            }
        }
        return shown;
    }

    /** Moves at once; the camera listener hears of the move, then of its end, after this returns. */
    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.invalidate();
        final CameraPosition moved = camera;
        handler.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(moved);
                cameraListener.onCameraChangeFinish(moved);
            }
        });
    }

    CameraPosition camera() {
        return camera;
    }

    MyLocationStyle style() {
        return style;
    }

    /** Draws the map as shown into a bitmap; null while the view has no size. */
    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        handler.post(() -> {
            Bitmap bitmap = null;
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
            }
            listener.onMapScreenShot(bitmap, bitmap == null ? 0 : 1);
        });
    }

    List<Marker> markers() {
        return markers;
    }

    Location myLocation() {
        return myLocationEnabled ? myLocation : null;
    }

    void setResumed(boolean resumed) {
        if (this.resumed == resumed) {
            return;
        }
        this.resumed = resumed;
        if (myLocationEnabled) {
            listen(resumed);
        }
    }

    private void listen(boolean on) {
        LocationManager manager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            if (!on) {
                manager.removeUpdates(deviceListener);
                return;
            }
            Location last = null;
            for (String provider : PROVIDERS) {
                if (!manager.isProviderEnabled(provider)) {
                    continue;
                }
                manager.requestLocationUpdates(provider, style.getInterval(), 0, deviceListener, Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            if (last != null) {
                final Location fix = last;
                handler.post(() -> deliver(fix));
            }
        } catch (SecurityException e) {
            // No location permission: the layer shows no fix, as on a device.
        }
    }

    private void deliver(Location location) {
        if (!myLocationEnabled || !resumed) {
            return;
        }
        // Only records the fix and redraws; the camera never moves here, and the style's
        // myLocationType is ignored, unlike the SDK, whose default location type also moves the
        // map to centre on each new fix.
        myLocation = location;
        view.invalidate();
        if (myLocationListener != null) {
            myLocationListener.onMyLocationChange(location);
        }
    }
}
