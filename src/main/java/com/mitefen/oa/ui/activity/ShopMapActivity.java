/*
 * Lets the user pick a location on an AMap map and returns it to the caller. A marker follows the
 * map centre: each camera change redraws it, and each finished move starts an async reverse
 * geocode whose result fills regeocodeAddress, selectedPoint and the address shown in the marker's
 * info window. The starting view comes from the "store_info" coordinates or the saved
 * OAApplication camera position after a one-second delay, and from "lat"/"lng" extras at once.
 * Turning on the map's location layer makes the map call activate, which starts positioning. A fix
 * recentres the map only if no marker or target exists yet. Tapping the toolbar menu returns the
 * last geocoded address and point with RESULT_OK, and MapView lifecycle calls are forwarded from
 * the activity's own callbacks.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.ShopBean;
import com.mitefen.oa.databinding.ActivityShopMapBinding;
import com.mitefen.oa.databinding.ViewInfoWindowLocationBinding;
import com.mitefen.oa.databinding.ViewLocationMarkerBinding;
import com.mitefen.oa.utils.AppLogger;

/**
 * Description: 地图定位
 */
public class ShopMapActivity extends BindingBaseActivity implements View.OnClickListener,
        AMapLocationListener,//继承AMapLocationListener接口
        LocationSource,
        GeocodeSearch.OnGeocodeSearchListener {
    /**
     * The one marker kept at the map centre; replaced on every showMarker, and while it exists a
     * location fix no longer moves the map.
     */
    Marker marker;
    private MapView mapView;//AMap地图中介，用来显示AMap地图,并处理生命周期，必须要在Activity的对应生命周期中调用MapView的对应方法
    private AMap aMap;//AMap类是地图控制器类，用来操作地图，一个地图界面对应一个AMap对象,通过AMap完成地图的初始化，地图属性的操作（包括：地图类型，交通图层、注册地图改变相关事件监听）。
    private LocationManagerProxy locationManager;//定位类声明
    /**
     * Supplied by the map in activate and cleared in deactivate, so the location dot is only drawn
     * while positioning is active.
     */
    private OnLocationChangedListener locationListener;//定义成功位置回调监听
    private ProgressDialog progressDialog2;
    int searchRadius = 200;//查询半径 在地图移动后获取地址用
    /**
     * Text of the info window; empty until the first successful reverse geocode.
     */
    private String address = "";
    GeocodeSearch geocodeSearch;
    RegeocodeQuery regeocodeQuery;
    BitmapDescriptor markerIcon;
    /**
     * The address and point returned to the caller; both stay null until a reverse geocode
     * succeeds, so finishing earlier returns null extras.
     */
    RegeocodeAddress regeocodeAddress;
    LatLonPoint selectedPoint;
    //目标地点信息
    ShopBean storeInfo;
    /**
     * Set when the start view comes from store_info or the saved camera position, which stops the
     * first fix from moving the map away.
     */
    LatLng targetLatLng;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return bindLayout(savedInstanceState);
    }

    /**
     * The caller receives the picked address in onActivityResult under the given request code.
     */
    public static void start(Activity activity,double latitude, double longitude, int requestCode) {
        Intent intent = new Intent(activity, ShopMapActivity.class);
        intent.putExtra("lat", latitude);
        intent.putExtra("lng", longitude);
        activity.startActivityForResult(intent, requestCode);
    }

    public ActivityShopMapBinding bindLayout(Bundle savedInstanceState) {
        // MapView must get onCreate with the saved state before getMap is used.
        ActivityShopMapBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_map);
        mapView = binding.mapView;
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        return binding;
    }

    @Override
    protected void initData() {

        initToolbar(((ActivityShopMapBinding) binding).toolbar.toolbar);
        ((ActivityShopMapBinding) binding).toolbar.title.setText("选择客户位置");
        ((ActivityShopMapBinding) binding).toolbar.tvMenu.setText("完成");

        // Store coordinates are strings; an empty value or "0" for either one counts as missing,
        // and the saved camera position is used instead when present.
        if (getIntent().getExtras().containsKey("store_info")) {
            storeInfo = (ShopBean) getIntent().getSerializableExtra("store_info");
            if (!TextUtils.isEmpty(storeInfo.getLat()) && !storeInfo.getLat().equals("0") && !TextUtils.isEmpty(storeInfo.getLng()) && !storeInfo.getLng().equals("0")) {
                targetLatLng = new LatLng(Double.valueOf(storeInfo.getLat()), Double.valueOf(storeInfo.getLng()));
                mapView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveToLocation(targetLatLng);
                    }
                }, 1000);
            } else if (OAApplication.cameraPosition != null) {
                AppLogger.logInfo(">>>>", "OAApplication.currentMapCameraPosition != null");
                targetLatLng = OAApplication.cameraPosition.target;
                mapView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the saved camera position again when the delay ends, rather than
                        // using targetLatLng.
                        moveToLocation(OAApplication.cameraPosition.target);
                    }
                }, 1000);
            }
        }

        if (getIntent().getExtras().containsKey("lat") && getIntent().getExtras().containsKey("lng")) {
            // start always puts both extras; a 0 for either makes moveCamera zoom out instead of
            // centring.
            moveCamera(getIntent().getDoubleExtra("lat", 0),getIntent().getDoubleExtra("lng", 0));
        }

        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);//选择定位一次模式

        // The adapter builds the whole info window from address each time it is shown.
        aMap.setInfoWindowAdapter(infoWindowAdapter);

        progressDialog2 = new ProgressDialog(this, R.style.Theme_AppCompat_Dialog);
        progressDialog2.setMessage("正在搜索...");

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        ViewLocationMarkerBinding markerBinding = ViewLocationMarkerBinding.inflate(getLayoutInflater());
        markerBinding.markerImage.setAdjustViewBounds(true);
        markerBinding.markerImage.setImageResource(R.drawable.icon_blue);
        // The marker icon is rendered once from the inflated view and reused by every showMarker
        // call.
        markerIcon = BitmapDescriptorFactory.fromView(markerBinding.getRoot());

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The marker is redrawn on every camera step, so it stays at the centre while the
                // map is dragged.
                showMarker(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Queries a 200 m radius around the final centre; the answer arrives in
                // onRegeocodeSearched.
                regeocodeQuery = new RegeocodeQuery(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), searchRadius, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(regeocodeQuery);
            }
        });

    }

    @Override
    protected void initListeners() {

        ((ActivityShopMapBinding) binding).toolbar.tvMenu.setOnClickListener(this);
    }


    @Override
    protected void initInjector() {

    }

    @Override
    protected void releaseResources() {

    }

    //移动到定位插入到map中
    public void moveCamera(double latitude, double longitude) {
        // Both coordinates must be non-zero to centre at zoom 13; with lat 0 and any lng the map
        // only zooms out one step.
        if (Double.compare(latitude, 0d) != 0 && Double.compare(longitude, 0d) != 0) {
            CameraPosition cp = CameraPosition.fromLatLngZoom(new LatLng(latitude, longitude), 13);
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(cp);
            aMap.animateCamera(update);
        } else {
            CameraUpdate update = CameraUpdateFactory.zoomOut();
            aMap.animateCamera(update);
        }
    }

    @Override
    public void onBack(View view) {
        finish();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // AMap needs each of these activity lifecycle calls forwarded to its MapView.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Positioning stops on pause and the proxy is destroyed through deactivate.
        deactivate();//销毁定位监听

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 定位回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        progressDialog2.dismiss();
        if (locationListener != null) {
            AppLogger.logInfo(">>>>", "aMapLocation = " + aMapLocation.toString());
            // Passing the fix to the map's listener draws the current-position dot.
            locationListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
        }
        try {
            if (aMapLocation != null
                    && aMapLocation.getAMapException().getErrorCode() == 0) {
                OAApplication.latitude = aMapLocation.getLatitude();
                OAApplication.longitude = aMapLocation.getLongitude();
                OAApplication.location = aMapLocation;
                // Only the first fix, with no marker or target yet, recentres the map; once the
                // map has a marker the user's position stays where it is.
                if (marker == null && targetLatLng == null) {
                    moveToLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                }
            } else {
                Log.e("AmapErr", "Location ERR:"
                        + aMapLocation.getAMapException().getErrorCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void showMarker(LatLng latlng) {
        // The old marker is removed first, so at most one marker is on the map.
        if (marker != null) {
            marker.remove();
        }
        if (latlng != null) {
            // The title is empty; the info window content comes from infoWindowAdapter.
            MarkerOptions options = new MarkerOptions().position(latlng).icon(markerIcon).title("");
            marker = aMap.addMarker(options);
        }
    }

    void moveToLocation(LatLng latLng) {
        if (aMap != null && latLng != null) {
            showMarker(latLng);
            // The 500 ms move triggers the camera listener, so the marker redraw and reverse
            // geocode follow from it.
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng), 500, null);
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Called by the map when the location layer is enabled; asks for fixes every 60 000 ms or
        // 200 m (searchRadius), delivered to onLocationChanged(AMapLocation).
        locationListener = listener;
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
        }
        locationManager.requestLocationData(
                "lbs", 60 * 1000, searchRadius, this);

        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }

    }

    /**
     * 销毁定位
     */
    @Override
    public void deactivate() {
        // The proxy is destroyed and set to null, so the next activate creates a new one.
        locationListener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        locationManager = null;
    }


    @Override
    public void onLocationChanged(Location location) {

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

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        try {
            // Only result code 0 with a non-null formatted address updates the selection; any
            // other result leaves the previous one.
            if (i == 0) {
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                    regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    selectedPoint = regeocodeResult.getRegeocodeQuery().getPoint();
                    address = regeocodeAddress.getFormatAddress();
                    // Builds province, then city only when it differs from province, then district
                    // only when it differs from city; a region whose province and city names are
                    // equal gets that name once.
                    StringBuilder strAddress = new StringBuilder();
                    if (!TextUtils.isEmpty(regeocodeAddress.getProvince())) {
                        strAddress.append(regeocodeAddress.getProvince());
                    }
                    if (!TextUtils.isEmpty(regeocodeAddress.getCity()) && !regeocodeAddress.getProvince().equals(regeocodeAddress.getCity())) {
                        strAddress.append(regeocodeAddress.getCity());
                    }
                    if (!TextUtils.isEmpty(regeocodeAddress.getDistrict()) && !regeocodeAddress.getDistrict().equals(regeocodeAddress.getCity())) {
                        strAddress.append(regeocodeAddress.getDistrict());
                    }
                    // Reopening the window makes the adapter re-inflate it with the new address.
                    marker.showInfoWindow();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                Intent resultIntent = new Intent();
                // These keys are read by ShopCheckActivity.onActivityResult.
                resultIntent.putExtra("select_location", regeocodeAddress);
                resultIntent.putExtra("select_latlonpoint", selectedPoint);
                setResult(RESULT_OK, resultIntent);
                finish();
                break;

        }
    }

    /**
     * Supplies the whole window through getInfoWindow; getInfoContents returning null leaves the
     * window to that view.
     */
    private AMap.InfoWindowAdapter infoWindowAdapter=new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            ViewInfoWindowLocationBinding infoWindowBinding = ViewInfoWindowLocationBinding.inflate(getLayoutInflater());
            infoWindowBinding.nameText.setText(address);
            return infoWindowBinding.getRoot();
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

    };
}
