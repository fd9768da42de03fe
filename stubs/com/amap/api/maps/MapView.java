// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): a plain map view with no tiles: a grid that
// moves with the camera, the markers' images at their places and a dot at the device's location.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.HashMap;
import java.util.Map;

public class MapView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Integer, Bitmap> icons = new HashMap<>();
    private final float density = getResources().getDisplayMetrics().density;
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    public void onResume() {
        getMap().setResumed(true);
    }

    public void onPause() {
        getMap().setResumed(false);
    }

    /**
     * Only stops the location updates, as onPause does, so the map stays usable afterwards, unlike
     * the SDK's MapView, which releases the map here.
     */
    public void onDestroy() {
        getMap().setResumed(false);
    }

    /**
     * Empty body: nothing is written to outState, unlike the SDK's MapView, which saves the map's
     * state into the bundle.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** Web Mercator: the point's place in pixels, the camera target at the view's centre. */
    float[] toScreen(LatLng point) {
        LatLng target = getMap().camera().target;
        double world = 256 * density * Math.pow(2, getMap().camera().zoom);
        return new float[]{
                (float) ((mercatorX(point.longitude) - mercatorX(target.longitude)) * world + getWidth() / 2f),
                (float) ((mercatorY(point.latitude) - mercatorY(target.latitude)) * world + getHeight() / 2f)};
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEAE6DC);
        paint.setColor(0xFFD2CCBE);
        paint.setStrokeWidth(density);
        float step = 48 * density;
        float[] origin = toScreen(new LatLng(0, 0));
        for (float x = origin[0] % step; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = origin[1] % step; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        for (Marker marker : getMap().markers()) {
            float[] p = toScreen(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : icon(marker.getIcon().getResourceId());
            if (icon != null) {
                canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), null);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(p[0], p[1], 8 * density, paint);
            }
        }
        Location me = getMap().myLocation();
        if (me != null) {
            float[] p = toScreen(new LatLng(me.getLatitude(), me.getLongitude()));
            BitmapDescriptor own = getMap().style().getMyLocationIcon();
            Bitmap icon = own == null ? null : icon(own.getResourceId());
            if (icon != null) {
                canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight() / 2f, null);
                return;
            }
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p[0], p[1], 9 * density, paint);
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(p[0], p[1], 6 * density, paint);
        }
    }

    private Bitmap icon(int resourceId) {
        if (!icons.containsKey(resourceId)) {
            icons.put(resourceId, BitmapFactory.decodeResource(getResources(), resourceId));
        }
        return icons.get(resourceId);
    }
}
