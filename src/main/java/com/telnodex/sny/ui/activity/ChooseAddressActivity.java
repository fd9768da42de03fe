/*
 * Screen for picking a place on an AMap map. On creation it starts continuous location; the first
 * fix sends a reverse-geocode query, places a marker and turns location off. Three kinds of result
 * fill the list adapter: reverse-geocode results, keyword searches typed into et_searchCity, and
 * nearby searches run when the camera stops. Each result, and each tap on a list row, writes its
 * place into the shared fields longitude, latitude, snippet, title, cityName and adName. The ok
 * button then either captures a map screenshot (type 0) or posts those fields as a FourStringEvent
 * and finishes (type 1).
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.FourStringEvent;
import com.telnodex.sny.model.SearchAddressBean;
import com.telnodex.sny.ui.adapter.SearchAddressAdapter;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.utils.ToastUtil;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChooseAddressActivity extends AppCompatActivity implements AMap.OnMyLocationChangeListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener {

    private MapView mapView;
    private AMap aMap;
    /**
     * Created once in onCreate with a 5000 ms interval between fixes.
     */
    MyLocationStyle locationStyle;
    @Bind(R.id.et_searchCity)
    EditText et_searchCity;
    private PoiSearch poiSearch;
    private GeocodeSearch geocodeSearch;
    @Bind(R.id.iv_map_center)
    ImageView iv_map_center;
    /**
     * Never changed here, so keyword searches fetch only the first page of 30 items.
     */
    private int pageNum = 0;
    //地址信息
    String snippet = "";
    //查询所在城市
    private String cityName = "";
    /**
     * Filled together with the other location fields from the chosen PoiItem and sent as the third
     * field of the event.
     */
    private String adName = "";
    //定位坐标
    String longitude = "";
    String latitude = "";
    //地址名称
    String title = "";
    @Bind(R.id.tv_ok)
    TextView tv_ok;
    @Bind(R.id.recyc_searchResult)
    RecyclerView recyc_searchResult;
    private SearchAddressAdapter adapter;
    @Bind(R.id.rr_back)
    RelativeLayout rr_back;
    @Bind(R.id.qmui_loading)
    QMUILoadingView qmui_loading;
    public static IUIKitCallBack callback;
    @Bind(R.id.rr_re_location)
    RelativeLayout rr_re_location;
    /**
     * Last row the user tapped; cleared by a new keyword search and read only inside the tap
     * handler.
     */
    private SearchAddressBean selectedAddress = null;
    //拾取类型 0: 截取地图, 1: 回填地址
    private int pickType = 0;

    /**
     * Called repeatedly while the map moves; it only shows the centre pin, and the search waits
     * until the camera settles.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        LogUtils.i("onCameraChangeFinish", cameraPosition.target + "");
        iv_map_center.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //根据中心点坐标来搜索附近的POI，搜索关键字为空字符串即代表搜索全部类型
        searchNearbyPoi(cameraPosition.target, null);
    }

    /**
     * Handles the three views that the ViewBinder wires to onClick.
     */
    @OnClick({R.id.rr_back, R.id.tv_ok, R.id.rr_re_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rr_re_location://回到我的位置
                // Re-enabling location restarts updates; the next fix in onMyLocationChange moves
                // the marker and turns location off again.
                if (!aMap.isMyLocationEnabled()) {
                    aMap.setMyLocationEnabled(true);
                }
                break;
            case R.id.rr_back:
                finish();
                break;
            case R.id.tv_ok:
                // Confirmation is blocked while any of the three fields is empty, for example
                // right after a keyword search has cleared them and before its results arrive.
                if (longitude.isEmpty() || latitude.isEmpty() || snippet.isEmpty()) {
                    ToastUtils.showShort("位置信息不明确，请重新选择位置");
                    return;
                }
                if (pickType == 0) {
                    //截取地图
                    captureMapScreenshot();
                } else if (pickType == 1) {
                    //回填地址数据
                    if (StringUtils.isEmpty(snippet)) {
                        ToastUtil.showToast(ChooseAddressActivity.this, "位置选取有误，请重新选择");
                        return;
                    }

                    // The receiver gets snippet as first, cityName as second, adName as third and
                    // title as fourth.
                    FourStringEvent addressEvent = new FourStringEvent();
                    addressEvent.first = snippet;
                    addressEvent.second = cityName;
                    addressEvent.third = adName;
                    addressEvent.fourth = title;
                    EventBusUtil.post(addressEvent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        ButterKnife.bind(this);
        // The type extra chooses what ok does; if the extra is missing it defaults to 0, the
        // screenshot path.
        pickType = getIntent().getIntExtra("type", 0);
        mapView = (MapView) findViewById(R.id.map);
        // The map SDK needs each lifecycle call forwarded, here and in onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        //定位信息
        if (null == locationStyle) {
            locationStyle = new MyLocationStyle();
            locationStyle.interval(5000);
            locationStyle.myLocationIcon(new BitmapDescriptorFactory().fromResource(R.mipmap.local_address_icon));
        }
        //设置是否显示定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationStyle(locationStyle);
        aMap.setOnMyLocationChangeListener(this);
        locationStyle.myLocationType(5);//连续定位、蓝点不会移动到地图中心点，并且蓝点会跟随设备移动。
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(this);
        //获取sha 值
        Log.e("SHA1值是多少", "SHA1:" + getAppSha1(this));

        // The adapter starts empty. Tapping a row copies that PoiItem's coordinates and text into
        // the shared fields and moves the marker, so ok then sends the tapped place.
        if (null == adapter) {
            adapter = new SearchAddressAdapter(new ArrayList<SearchAddressBean>(), ChooseAddressActivity.this, new SearchAddressAdapter.OnClickChooseItem() {
                @Override
                public void chooseItem(SearchAddressBean searchAddressBean) {
                    selectedAddress = searchAddressBean;
                    longitude = selectedAddress.getPoiItems().getLatLonPoint().getLongitude() + "";
                    latitude = selectedAddress.getPoiItems().getLatLonPoint().getLatitude() + "";
                    Log.e("定位坐标", ">>>>>>>>定位坐标：" + longitude + "," + latitude);
                    snippet = selectedAddress.getPoiItems().getSnippet();
                    title = selectedAddress.getPoiItems().getTitle();
                    cityName = selectedAddress.getPoiItems().getCityName();
                    adName = selectedAddress.getPoiItems().getAdName();
                    showLocationMarker(longitude, latitude);
                }
            });
            recyc_searchResult.setLayoutManager(new LinearLayoutManager(this));
            recyc_searchResult.setAdapter(adapter);
        }

        //给输入框添加监听
        et_searchCity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter runs the search; returning false still lets the
                // EditText handle the key.
                if ((KeyEvent.KEYCODE_ENTER == keyCode) && (KeyEvent.ACTION_DOWN == event.getAction())) {
                    String location = et_searchCity.getText().toString().trim();
                    //隐藏键盘
                    QMUIKeyboardHelper.hideKeyboard(et_searchCity);
                    if (!location.isEmpty()) {
                        // Clearing every location field first means ok refuses until the search
                        // results refill them from their first item.
                        selectedAddress = null;
                        longitude = "";
                        latitude = "";
                        title = "";
                        snippet = "";
                        cityName = "";
                        adName = "";
                        searchPoi(location);
                    } else {
                        ToastUtils.showShort("搜索内容不能为空");
                    }
                }
                return false;
            }
        });
        //初始化地理搜索类，要传递context
        if (null == geocodeSearch) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onMyLocationChange(Location location) {
        longitude = location.getLongitude() + "";
        latitude = location.getLatitude() + "";
        Log.e("定位坐标", "持续定位初始化>>>>>>>>定位坐标：" + longitude + "," + latitude);
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));
        //第一个参数表示坐标点，第二参数表示范围多少米，第三个参数表示是GPS坐标系还是高德坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        //异步查询
        geocodeSearch.getFromLocationAsyn(query);
        //定位到目标坐标
        showLocationMarker(longitude, latitude);
        //定位成功停止定位
        if (!(location.getLongitude() + "").isEmpty()) {
            aMap.setMyLocationEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        Log.e("搜索的结果", "i:" + i + "///poiResult的长度:" + (poiResult == null ? 0 : poiResult.getPois().size()));
        // Hides the spinner that searchPoi shows; nearby searches also report here because both
        // kinds of search use this listener.
        if (qmui_loading.getVisibility() == View.VISIBLE) {
            qmui_loading.setVisibility(View.GONE);
        }
        // Only result code 1000 is treated as a result; any other code empties the list and shows
        // a failure toast.
        if (i == 1000) {
            if (poiResult.getPois().size() > 0) {
                List<PoiItem> poiItemList = poiResult.getPois();
                List<SearchAddressBean> beanArrayList = new ArrayList<>();
                Log.e("搜索的结果", ">>>>------" + poiItemList.get(0).toString());
                for (int j = 0; j < poiItemList.size(); j++) {
                    SearchAddressBean bean = new SearchAddressBean();
                    // The first item is marked as chosen and becomes the current location; for a
                    // nearby search, which is sorted by distance, that is the closest place.
                    if (j == 0) {
                        bean.setChoosed(true);
                        longitude = poiItemList.get(j).getLatLonPoint().getLongitude() + "";
                        latitude = poiItemList.get(j).getLatLonPoint().getLatitude() + "";
                        snippet = poiItemList.get(j).getSnippet();
                        title = poiItemList.get(j).getTitle();
                        cityName = poiItemList.get(j).getCityName();
                        adName = poiItemList.get(j).getAdName();
                    } else {
                        bean.setChoosed(false);
                    }
                    bean.setPoiItems(poiItemList.get(j));
                    beanArrayList.add(bean);
                }
                Log.e("搜索的结果", "??????????" + beanArrayList.get(0).getPoiItems().toString());

                adapter.setAddresses(beanArrayList);

            } else {
                ToastUtils.showShort("搜索无果");
                adapter.setAddresses(new ArrayList<SearchAddressBean>());
            }

        } else {
            adapter.setAddresses(new ArrayList<SearchAddressBean>());
            ToastUtils.showShort("搜索失败");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

        Log.e("坐标反序列", "i:" + i + "获取了多少东西:" + (regeocodeResult == null ? null : regeocodeResult.getRegeocodeAddress().getCity()));
        // Uses the same first-item rule as onPoiSearched; any other code leaves the list and the
        // fields unchanged, and an empty POI list clears the list but keeps the fields.
        if (i == 1000) {
            //获取结果
            List<PoiItem> addressList = regeocodeResult.getRegeocodeAddress().getPois();
            List<SearchAddressBean> beanArrayList = new ArrayList<>();
            for (int j = 0; j < addressList.size(); j++) {
                SearchAddressBean bean = new SearchAddressBean();
                bean.setPoiItems(addressList.get(j));
                if (j == 0) {
                    bean.setChoosed(true);
                    longitude = bean.getPoiItems().getLatLonPoint().getLongitude() + "";
                    latitude = bean.getPoiItems().getLatLonPoint().getLatitude() + "";
                    Log.e("定位坐标", ">>>>>>>>定位坐标：" + longitude + "," + latitude);
                    snippet = bean.getPoiItems().getSnippet();
                    title = bean.getPoiItems().getTitle();
                    cityName = bean.getPoiItems().getCityName();
                    adName = bean.getPoiItems().getAdName();
                } else {
                    bean.setChoosed(false);
                }
                beanArrayList.add(bean);
            }
            adapter.setAddresses(beanArrayList);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    /**
     * 对Map截屏
     */
    private void captureMapScreenshot() {

        // The capture result arrives later through the MapScreenShotListener built with this
        // activity.
        aMap.getMapScreenShot(new MapScreenShotListener(this));
    }

    /**
     * Hashes the first signing certificate with SHA-1 and formats it as upper-case hex pairs
     * joined by colons; for example, the bytes 0x0A and 0xFF give "0A:FF". The final substring
     * drops the trailing colon. Returns null if the package or the algorithm is not found.
     */
    public static String getAppSha1(Context context) {

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // The 0xFF mask stops sign extension, so byte -1 gives "FF" rather than
                // "FFFFFFFF"; a one-digit result is padded with a leading 0 below.
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    //搜索关键字和城市
    private void searchPoi(String where) {
        // Shows the spinner that onPoiSearched hides when the result comes back.
        if (qmui_loading.getVisibility() != View.VISIBLE) {
            qmui_loading.setVisibility(View.VISIBLE);
        }
        // The city code read here limits the keyword search to that area; the empty type string
        // leaves the category open.
        String cityCode = com.blankj.utilcode.util.E.a(ChooseAddressActivity.this).d("key_city");
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一，
        //cityCode表示POI搜索区域
        PoiSearch.Query query = new PoiSearch.Query(where, "", cityCode);
        //设置每页最多返回多少条poiitem
        query.setPageSize(30);
        //设置查询页码
        query.setPageNum(pageNum);
        // Each query builds a new PoiSearch, and its results go to onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    //设置定位目标
    private void showLocationMarker(String longititude, String latitude) {
        // Empty strings skip the update. Every marker on screen is removed first so only one
        // remains, then the camera jumps to it at zoom 18 without animation.
        if (!longititude.isEmpty() && !latitude.isEmpty()) {
            List<Marker> markers = aMap.getMapScreenMarkers();
            for (Marker marker : markers) {
                marker.remove();
            }
            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longititude));
            aMap.addMarker(new MarkerOptions().position(latLng).setFlat(true).icon(BitmapDescriptorFactory.fromResource(R.mipmap.local_address_icon)));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        }
    }

    //根据中心点搜索附近的Poi信息
    private void searchNearbyPoi(@Nullable LatLng target, @Nullable String keyWord) {
        // A null or empty keyword becomes "", so only the category list filters the results.
        keyWord = TextUtils.isEmpty(keyWord) ? "" : keyWord;
        String city = TextUtils.isEmpty(cityName) ? "" : cityName;
        // Uses the last known cityName, which is empty until a location or search has filled it.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "01|02|05|06|07|08|09|10|11|12|13|14|15|16|17|18|19|99", city);
        // Returns at most 10 results, ordered by distance from the centre because of
        // setDistanceSort.
        query.setPageSize(10);
        //以中心点为原点，升序排列
        query.setDistanceSort(true);
        //构建 PoiSearch 对象，并设置监听
        PoiSearch poiSearch = new PoiSearch(this, query);
        //设置搜索中心点以及搜索半径范围
        //如果传入了中心点，则以该中心点坐标搜索
        if (null != target) {
            // Searches within 100 m of the camera centre; without a target, only the city limits
            // the search.
            PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(target.latitude, target.longitude), 100);
            poiSearch.setBound(searchBound);
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


}
