/*
 * Shows the device's own position on an AMap map and draws a bus, driving or walking route from
 * there to a destination given as a "latitude,longitude" string extra. start packs the
 * coordinates, and initData parses them, registers this activity as the map's location source and
 * creates the route searcher. When the map activates the source, network location updates begin;
 * each good fix builds the three route queries and searches the selected tab's mode. The route
 * callbacks clear the map and draw the first path returned. Tab taps rerun a stored query, and
 * pausing stops location updates through deactivate.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.overlay.BusRouteOverlay;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.maps.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityAmapBinding;
import com.mitefen.oa.ui.route.BusRouteMarkerOverlay;
import com.mitefen.oa.ui.route.DrivingRouteMarkerOverlay;
import com.mitefen.oa.ui.route.WalkRouteMarkerOverlay;
import com.mitefen.oa.utils.AppLogger;

/**
 * 高德地图
 */
public class AMapActivity extends BindingBaseActivity<ActivityAmapBinding> implements AMapLocationListener, LocationSource,
        RouteSearch.OnRouteSearchListener {


    /**
     * Created lazily in activate and destroyed and nulled in deactivate, so a non-null value means
     * location updates are running.
     */
    private LocationManagerProxy locationManager;
    private AMap map;
    /**
     * Handed over by the map in activate and nulled in deactivate; while null, onLocationChanged
     * ignores fixes.
     */
    private OnLocationChangedListener locationListener;
    private RouteSearch routeSearch;
    /**
     * The three queries stay null until the first good fix; until then onClick starts no search
     * for any tab.
     */
    private RouteSearch.BusRouteQuery busQuery = null;
    private RouteSearch.WalkRouteQuery walkQuery = null;
    private RouteSearch.DriveRouteQuery driveQuery = null;
    /**
     * Set once in initData and used as the end point of every query built in onLocationChanged.
     */
    LatLonPoint destination;


    /**
     * 查看地图
     */
    public static void start(Context context, String latitude, String longitude) {
        Intent intent = new Intent(context, AMapActivity.class);
        // Both coordinates travel in one extra, which initData splits on the comma; for example
        // "31.2,121.5" gives latitude 31.2 and longitude 121.5.
        intent.putExtra("FLAG_SALON_MAP", latitude + "," + longitude);
        context.startActivity(intent);
    }

    @Override
    public ActivityAmapBinding createBinding(Bundle savedInstanceState) {
        return initBinding(savedInstanceState);
    }

    public ActivityAmapBinding initBinding(Bundle savedInstanceState) {
        // The map view must get onCreate with the saved state before getMap is called; the
        // lifecycle overrides below keep forwarding to it.
        ActivityAmapBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_amap);
        binding.map.onCreate(savedInstanceState);
        this.map = binding.map.getMap();
        return binding;
    }

    @Override
    protected void initData() {
        // A missing extra, a missing comma or a non-numeric part lands in the catch and returns
        // before any location or route setup is done.
        try {
            Bundle bundle = getIntent().getExtras();
            String data = bundle.getString("FLAG_SALON_MAP");
            String[] geo = data.split(",");
            double latitude = Double.valueOf(geo[0]);
            double longitude = Double.valueOf(geo[1]);
            destination = new LatLonPoint(latitude, longitude);//维度 ,经度
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // 设置定位资源。如果不设置，定位按钮将不可点击。
        map.setLocationSource(this);
        // 设置定位按钮可点击。默认显示false，设置true表示可点击。
        map.getUiSettings().setMyLocationButtonEnabled(true);
        //定位可连续。默认显示false，设置true表示可连续定位。
        map.setMyLocationEnabled(true);
        MyLocationStyle l = new MyLocationStyle();
        map.setMyLocationStyle(l);
        map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);     //设置定位模式

        // Route results come back to the three on...RouteSearched callbacks of this activity.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        //开始定位
        showLoadingWithMessage("正在定位...");
        // Driving starts selected, so the first fix searches a driving route unless another tab
        // was chosen first.
        setTabSelected(1);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void releaseResources() {

    }

    /**
     * The loading message is shown before the query check, and only the result callback dismisses
     * it; a tab changes only when its query already exists.
     */
    public void onClick(View view) {
        showLoadingWithMessage("正在获取路线...");
        // The three views map to the indexes 0 bus, 1 drive and 2 walk that setTabSelected uses.
        switch (view.getId()) {
            case R.id.ll_map_bus:
                if (null != busQuery) {
                    routeSearch.calculateBusRouteAsyn(busQuery);
                    setTabSelected(0);
                }
                break;
            case R.id.ll_map_drive:
                if (null != driveQuery) {
                    routeSearch.calculateDriveRouteAsyn(driveQuery);
                    setTabSelected(1);
                }
                break;
            case R.id.ll_map_walk:
                if (null != walkQuery) {
                    routeSearch.calculateWalkRouteAsyn(walkQuery);
                    setTabSelected(2);
                }
                break;
        }
    }

    /**
     * All three tabs are cleared before one is set, so at most one is selected; an index outside 0
     * to 2 leaves none, and the next fix then searches driving.
     */
    private void setTabSelected(int mapType) {
        binding.mapBusLayout.setSelected(false);
        binding.mapDriveLayout.setSelected(false);
        binding.mapWalkLayout.setSelected(false);
        switch (mapType) {
            case 0:
                binding.mapBusLayout.setSelected(true);
                break;
            case 1:
                binding.mapDriveLayout.setSelected(true);
                break;
            case 2:
                binding.mapWalkLayout.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBack(View view) {
        finish();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the map view can save and later restore its own state.
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
        // Stops location updates and drops the map's listener on every pause; a later activate
        // creates a new location manager.
        deactivate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }

    @Override
    public void onLocationChanged(final AMapLocation aMapLocation) {
        dismissLoadingSoon();
        if (locationListener != null) {
            try {
                // An error code of 0 marks a usable fix; each such fix is passed to the map to
                // move the location marker before routes are built.
                if (aMapLocation != null && aMapLocation.getAMapException().getErrorCode() == 0) {
                    locationListener.onLocationChanged(aMapLocation);// 显示当前位置
                    AppLogger.logInfo(">>>>", "aMapLocation = " + aMapLocation.toString());

                    // The current fix is the start point, so each new fix rebuilds every query
                    // from the new position.
                    LatLonPoint startLocation = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLocation, destination);
                    AppLogger.logInfo(">>>>", "from and to :  " + String.format("(%f, %f), (%f, %f)", startLocation.getLatitude(), startLocation.getLongitude(), destination.getLatitude(), destination.getLongitude())
                            + " city = " + aMapLocation.getCity());

                    // The bus query also takes the city reported by this fix.
                    busQuery = new RouteSearch.BusRouteQuery(fromAndTo, 0,
                            aMapLocation.getCity(), 0);
                    driveQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
                    walkQuery = new RouteSearch.WalkRouteQuery(fromAndTo, 0);

                    //自动搜索路线
                    if (binding.mapBusLayout.isSelected()) {
                        routeSearch.calculateBusRouteAsyn(busQuery);
                    } else if (binding.mapWalkLayout.isSelected()) {
                        routeSearch.calculateWalkRouteAsyn(walkQuery);
                    } else {
                        routeSearch.calculateDriveRouteAsyn(driveQuery);
                    }


                    // Every accepted fix starts a new search for the selected tab, so its route is
                    // redrawn with each update. The loading shown here is dismissed by the result
                    // callback.
                    showLoading();
                } else {
                    Log.e("AmapErr", "Location ERR:" + aMapLocation.getAMapException().getErrorCode());
                }
            } catch (Exception e) {
                // Exceptions thrown while handling a fix are only printed, so location updates
                // carry on.
                e.printStackTrace();
            }
        }
    }

    /**
     * The platform Location overload and the provider callbacks come from the listener interfaces;
     * only the AMapLocation overload does work here.
     */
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
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on every call, but a location manager is created only when none
        // exists.
        locationListener = onLocationChangedListener;
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
            // Asks the network provider for updates at most every 60 * 1000 ms, which is 60
            // seconds, and after moving at least 10 metres.
            locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, 60 * 1000, 10, this);
            dismissLoadingSoon();
        }
    }

    @Override
    public void deactivate() {
        // Nulled first, so a fix arriving during teardown is ignored by onLocationChanged.
        locationListener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            // Updates are removed before the proxy is destroyed; the field is then nulled so
            // activate starts over.
            locationManager.destroy();
        }
        locationManager = null;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        dismissLoadingAfter(0);
        if (errorCode == 0) {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                // Only the first path of the result is drawn.
                BusPath busPath = result.getPaths().get(0);
                // Clearing first removes the previous route, so switching tabs or receiving a new
                // fix never stacks routes.
                map.clear();
                BusRouteOverlay busRouteOverlay = new BusRouteMarkerOverlay(this, map, busPath,
                        result.getStartPos(), result.getTargetPos());
                // Node icons are hidden; removeFromMap, addToMap and zoomToSpan then redraw the
                // overlay and fit the camera to the route.
                busRouteOverlay.setNodeIconVisibility(false);

                busRouteOverlay.removeFromMap();
                busRouteOverlay.addToMap();
                busRouteOverlay.zoomToSpan();
            } else {
                // A successful search with no paths is reported with a short toast.
                Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        } else {
            showRouteError(errorCode);
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        dismissLoadingSoon();
        if (errorCode == 0) {
            // When a driving result has no paths, no toast is shown and the map keeps what it had.
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                DrivePath drivePath = result.getPaths().get(0);
                map.clear();//清理地图上的所有覆盖物
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteMarkerOverlay(this,
                        map, drivePath, result.getStartPos(),
                        result.getTargetPos());
                drivingRouteOverlay.setNodeIconVisibility(false);
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan();//放大地图到适应路径
            }
        } else {
            showRouteError(errorCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        dismissLoadingSoon();
        if (errorCode == 0) {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                WalkPath walkPath = result.getPaths().get(0);
                map.clear();
                WalkRouteOverlay walkRouteOverlay = new WalkRouteMarkerOverlay(this,
                        map, walkPath, result.getStartPos(),
                        result.getTargetPos());
                walkRouteOverlay.setNodeIconVisibility(false);
                walkRouteOverlay.removeFromMap();
                walkRouteOverlay.addToMap();
                walkRouteOverlay.zoomToSpan();
            } else {
                Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        } else {
            showRouteError(errorCode);
        }
    }

    /**
     * Codes 27 and 32 get their own messages; any other code is shown after the generic text, so
     * 30 gives the error_other string followed by "  30".
     */
    private void showRouteError(int errorCode) {
        if (errorCode == 27) {
            Toast.makeText(this, R.string.bad_request, Toast.LENGTH_SHORT).show();
        } else if (errorCode == 32) {
            Toast.makeText(this, R.string.error_key, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.error_other) + "  " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }
}
