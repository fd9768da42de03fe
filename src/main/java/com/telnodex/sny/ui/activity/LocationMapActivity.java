/*
 * Shows a single fixed point on an AMap map view. The coordinates arrive as intent extras. initSet
 * obtains the map and sets up the location style and controls, and initData reads the extras,
 * places one marker there and zooms the camera in. The map view is driven through the activity
 * lifecycle, so onCreate, onResume, onPause, onSaveInstanceState and onDestroy each forward to it.
 */
package com.telnodex.sny.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class LocationMapActivity extends BaseActivity {

    @Bind(R.id.rr_back)
    RelativeLayout rr_back;
    @Bind(R.id.mv_map)
    MapView mv_map;

    private AMap aMap;
    /**
     * Intent extra keys for the coordinates; both are read as doubles, so a missing or non-double
     * extra yields 0.
     */
    public static final String EXTRA_LONGITUDE = "LONGITUDE";
    public static final String EXTRA_LATITUDE = "LATITUDE";
    private String emptyText = "";
    private Double longitude, latitude; //经度、纬度
    MyLocationStyle locationStyle;

    // 显示位置
    private void showLocation(Double longitude, Double latitude) {

        // Every marker currently on the map screen is removed first, so repeated calls leave only
        // one marker. aMap must already have been set by initSet, or this call fails.
        for (Marker item : aMap.getMapScreenMarkers()) {
            item.remove();
        }

        //设置中心经纬度
        LatLng latLng = new LatLng(latitude, longitude);
        // LatLng takes latitude first, which is the reverse of this method's own longitude,
        // latitude parameter order.
        aMap.addMarker(new MarkerOptions().position(latLng).setFlat(true)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.local_address_icon)));
        //使用 MoveCamera 改变地图视角
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // With no extras both values are 0, so the marker is placed at latitude 0, longitude 0
        // rather than failing.
        longitude = getIntent().getDoubleExtra(EXTRA_LONGITUDE, 0);
        latitude = getIntent().getDoubleExtra(EXTRA_LATITUDE, 0);
        showLocation(longitude, latitude);
    }

    @Override
    public void initSet() {
        // The map is fetched once; later calls reuse it.
        if (aMap == null) {
            aMap = mv_map.getMap();
        }
        // The style is built only once, so repeated initSet calls do not configure the map again.
        if (locationStyle == null) {
            locationStyle = new MyLocationStyle();
            //初始化定位蓝点样式类
            locationStyle.interval(5000); //设置连续定位模式下的定位间隔，单位为毫秒。
            locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.local_address_icon)); //设置定位蓝点的图标

            UiSettings uiSettings = aMap.getUiSettings(); //地图显示的一些控件
            uiSettings.setMyLocationButtonEnabled(true); //设置默认定位按钮是否显示，非必需设置。
            aMap.setMyLocationStyle(locationStyle); //设置定位蓝点的Style

            locationStyle.myLocationType(5);

            // The location layer stays disabled, so the style set above is stored on the map but
            // this screen does not show the device's own location.
            aMap.setMyLocationEnabled(false);// 是否可触发定位并显示定位层
        }

    }

    @OnClick({R.id.rr_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rr_back:
                // The back control only closes the screen; no result is returned.
                finish();
                break;
        }
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_location_map;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mv_map is used here without a null check, so it must be bound by the time super.onCreate
        // returns.
        mv_map.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // These null checks let the lifecycle calls pass quietly if the view was never bound.
        if (mv_map != null)
            mv_map.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mv_map != null)
            mv_map.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state is saved into the same bundle after the activity's own state.
        mv_map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (mv_map != null)
            mv_map.onDestroy();
        super.onDestroy();
    }

}
