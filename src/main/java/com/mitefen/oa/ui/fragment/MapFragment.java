/*
 * Shows a map that follows the device location, pins customers as coloured markers and reports the
 * camera centre to a PositionListener. The map calls activate(), which starts location updates;
 * each fix updates OAApplication's location fields and current city and moves the camera. Camera
 * moves update centerPoint, notify the listener and, once the map has loaded, save the camera to
 * OAApplication so it can be restored. showCustomers fills markers and the markerCustomers map,
 * which the info window and its click handler read by marker id. The MapView must get every
 * lifecycle call forwarded.
 */
package com.mitefen.oa.ui.fragment;

import android.databinding.ViewDataBinding;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.databinding.FragmentMapBinding;
import com.mitefen.oa.databinding.ViewInfoWindowBinding;
import com.mitefen.oa.databinding.ViewLocationMarkerBinding;
import com.mitefen.oa.ui.activity.StoreDetailActivity;
import com.mitefen.oa.utils.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MapFragment extends BaseFragment implements AMapLocationListener, LocationSource,
        DistrictSearch.OnDistrictSearchListener {

    /**
     * Taken from the MapView in initViews, so it is null until then; every method that uses it
     * must run after initViews.
     */
    AMap map;
    /**
     * Set by the map through activate() and cleared in deactivate(); it draws the location dot
     * from each fix.
     */
    private OnLocationChangedListener locationChangedListener;
    private LocationManagerProxy locationManager = null;
    /**
     * Last known map centre, set from the arguments, from camera moves and from district search
     * results.
     */
    private LatLonPoint centerPoint;
    private LatLng lastLatLng = null;
    private PositionListener positionListener;
    /**
     * Not read or written anywhere in this class.
     */
    private int pendingCount = 0;


    private List<Marker> markers = new ArrayList<>();
    /**
     * Marker id to the customer it was drawn for; the info window adapter and the info window
     * click handler look customers up here.
     */
    HashMap<String, CustomerBean> markerCustomers = new HashMap<>();

    /**
     * Stays false until the map reports it has loaded, so camera changes made during start-up do
     * not overwrite OAApplication.cameraPosition.
     */
    boolean saveCameraPosition = false;

    public interface PositionListener {
        void onPositionChanged(String longitude, String latitude);
    }

    /**
     * The lat and lng are put in the arguments, and initViews moves the camera there at zoom 14.
     */
    public static MapFragment newInstance(double lat, double lng) {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    /**
     * The MapView needs the saved state passed to its own onCreate before use.
     */
    protected FragmentMapBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMapBinding m = FragmentMapBinding.inflate(inflater, container, false);
        m.mapView.onCreate(savedInstanceState);
        return m;
    }

    @Override
    protected void initViews() {
        // Reset on each view setup so a new map does not save camera positions until it has
        // loaded.
        saveCameraPosition = false;
        map = ((FragmentMapBinding) binding).mapView.getMap();
        // Registering this as the location source makes the map call activate() and deactivate(),
        // which start and stop location updates.
        map.setLocationSource(this);//设置定位监听
        map.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);

        // Every info window is built by infoWindowAdapter from the customer stored for that
        // marker.
        map.setInfoWindowAdapter(infoWindowAdapter);
        // 地图加载完成后才开始保存相机位置
        map.setOnMapLoadedListener(() -> {
            ((FragmentMapBinding) binding).mapView.postDelayed(() -> map.setMyLocationEnabled(true), 300L);
            saveCameraPosition = true;
        });

        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        //显示蓝点
        map.setMyLocationEnabled(true);
        map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

        // A camera saved by an earlier map is restored after 500 ms. Because it is static in
        // OAApplication, it carries over between fragment instances.
        if (OAApplication.cameraPosition != null) {
            CameraPosition old = OAApplication.cameraPosition;
            ((FragmentMapBinding) binding).mapView.postDelayed(
                    () -> map.animateCamera(CameraUpdateFactory.newCameraPosition(old)), 500);
        }
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // screenRadius is the diagonal, in metres, from the near-left to the far-right
                // corner of the visible area. distance stays Float.MAX_VALUE while lastLatLng is
                // null. Both values are only logged.
                VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
                float screenRadius = AMapUtils.calculateLineDistance(visibleRegion.nearLeft, visibleRegion.farRight);
                float distance = Float.MAX_VALUE;
                if (lastLatLng != null) {
                    distance = AMapUtils.calculateLineDistance(visibleRegion.nearLeft, lastLatLng);
                }
                Log.d(">>>>", distance + " : " + screenRadius);

                if (saveCameraPosition) {
                    OAApplication.cameraPosition = cameraPosition;
                }
                LatLng target = cameraPosition.target;
                // Exact double comparison, so the listener fires only when the centre actually
                // moved. It is passed longitude first, then latitude, as strings.
                if (centerPoint == null ||
                        centerPoint.getLatitude() != target.latitude || centerPoint.getLongitude() != target.longitude) {
                    centerPoint = new LatLonPoint(target.latitude, target.longitude);
                    if (positionListener != null) {
                        positionListener.onPositionChanged("" + centerPoint.getLongitude(),
                                "" + centerPoint.getLatitude());
                    }
                }
            }
        });

        // Looks up the customer behind the tapped window and opens its store detail with the shop
        // id and distance.
        map.setOnInfoWindowClickListener(marker -> {
            CustomerBean customer = markerCustomers.get(marker.getId());
            StoreDetailActivity.start(getActivity(), customer.getShopId(), customer.getDistance());
        });
        // Returning true consumes the tap, so only the info window opens and the map's default
        // marker-click behaviour is skipped.
        map.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            return true;
        });
        Bundle b = getArguments();
        // getDouble returns 0.0 for a missing key, and moveCamera then zooms out instead of
        // centring.
        if (b != null) {
            double lat = b.getDouble("lat");
            double lng = b.getDouble("lng");
            moveCamera(lat, lng);
            centerPoint = new LatLonPoint(lat, lng);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    /**
     * A null list leaves the map as it is. Otherwise map.clear() removes every overlay before the
     * new markers are drawn.
     */
    final void addMarkers(List<CustomerBean> customers) {
        if (customers != null) {
            map.clear();
            markers.clear();
            for (CustomerBean customer : customers) {
                int resourceId = R.drawable.icon_blue;
                // Owner type 1 is blue, 2 and 3 are green, 4 and 5 are red. Any other value keeps
                // the blue default.
                switch (customer.getOwnerType()) {
                    case 1:
                        resourceId = R.drawable.icon_blue;
                        break;
                    case 2:
                    case 3:
                        resourceId = R.drawable.icon_green;
                        break;
                    case 4:
                    case 5:
                        resourceId = R.drawable.icon_red;
                        break;
                }
                // Any exception for one customer, for example a lat that Double.valueOf cannot
                // parse, skips only that customer's marker. The rest are still drawn.
                try {
                    ViewLocationMarkerBinding markerBinding = ViewLocationMarkerBinding.inflate(getActivity().getLayoutInflater());
                    markerBinding.markerImage.setAdjustViewBounds(true);
                    markerBinding.markerImage.setImageResource(resourceId);
                    // The inflated marker layout is turned into a bitmap icon, so each marker
                    // shows that layout rather than the default pin.
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerBinding.getRoot());
                    double lat = Double.valueOf(customer.getLat());
                    double lng = Double.valueOf(customer.getLng());
                    MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(lat, lng))
                            .title(customer.getShopName())
                            .icon(bitmapDescriptor);
                    Marker marker = map.addMarker(markerOptions);
                    markerCustomers.put(marker.getId(), customer);
                    markers.add(marker);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * getInfoContents returns null, so the map uses the complete window built in getInfoWindow.
     */
    private AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            ViewInfoWindowBinding infoWindowBinding =
                    ViewInfoWindowBinding.inflate(getActivity().getLayoutInflater());
            CustomerBean customerBean = markerCustomers.get(marker.getId());
            // The status text and the colours follow the same owner-type groups as the marker
            // icons. Other values leave the layout defaults.
            switch (customerBean.getOwnerType()) {
                case 1: // 未锁定
                    infoWindowBinding.statusText.setText("未锁定");
                    infoWindowBinding.contentLayout.setBackgroundResource(R.drawable.icon_infowin_blue_bg);
                    infoWindowBinding.pointImage.setImageResource(R.drawable.icon_infowin_blue_point);
                    break;

                case 2: // 我锁定的
                    infoWindowBinding.statusText.setText("我锁定的");
                    infoWindowBinding.contentLayout.setBackgroundResource(R.drawable.icon_infowin_green_bg);
                    infoWindowBinding.pointImage.setImageResource(R.drawable.icon_infowin_green_point);
                    break;

                case 3: // 我成交的
                    infoWindowBinding.statusText.setText("我成交的");
                    infoWindowBinding.contentLayout.setBackgroundResource(R.drawable.icon_infowin_green_bg);
                    infoWindowBinding.pointImage.setImageResource(R.drawable.icon_infowin_green_point);
                    break;

                case 4: // 别人锁定的
                    infoWindowBinding.statusText.setText("别人锁定的");
                    infoWindowBinding.contentLayout.setBackgroundResource(R.drawable.icon_infowin_red_bg);
                    infoWindowBinding.pointImage.setImageResource(R.drawable.icon_infowin_red_point);
                    break;

                case 5: // 别人成交的
                    infoWindowBinding.statusText.setText("别人成交的");
                    infoWindowBinding.contentLayout.setBackgroundResource(R.drawable.icon_infowin_red_bg);
                    infoWindowBinding.pointImage.setImageResource(R.drawable.icon_infowin_red_point);
                    break;
            }
            infoWindowBinding.nameText.setText(customerBean.getShopName());
            List<String> labels = customerBean.getShopTypes();
            // Each shop type gets a leading '#', so ["a","b"] becomes "#a#b". A null list leaves
            // the label text unset.
            if (labels != null) {
                StringBuilder sb = new StringBuilder();
                Iterator<String> iterator = labels.iterator();
                while (iterator.hasNext()) {
                    sb.append("#" + iterator.next());
                }
                infoWindowBinding.labelText.setText(sb.toString());
            }
            return infoWindowBinding.getRoot();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        ((FragmentMapBinding) binding).mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((FragmentMapBinding) binding).mapView.onPause();
        // Location updates stop and the manager is destroyed whenever the fragment pauses. The map
        // calls activate again when it needs location.
        deactivate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((FragmentMapBinding) binding).mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((FragmentMapBinding) binding).mapView.onDestroy();
        // Releases the manager in case deactivate did not already clear it.
        if (locationManager != null) {
            locationManager.destroy();
            locationManager = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only removes updates and keeps the manager, unlike deactivate.
        stopLocation();
    }

    /**
     * The manager is created lazily. Updates are requested at most every 5 * 60 * 1000 = 300000 ms
     * and 20 m.
     */
    public void startLocation() {
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(getActivity());
        }
        if (locationManager != null) {
            locationManager.requestLocationData(
                    "lbs", 5 * 60 * 1000, 20, this);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The location dot gets every callback, including failed fixes, before the error check.
        if (locationChangedListener != null) {
            locationChangedListener.onLocationChanged(amapLocation);
        }
        AppLogger.logInfo(">>>>map>>>>", "aMapLocation.getDistrict() = " + amapLocation.getDistrict());
        // A non-zero error code ends handling here, so failed fixes never touch the global
        // location, the camera or the city.
        if (amapLocation.getAMapException() != null && amapLocation.getAMapException().getErrorCode() != 0) {
            return;
        }
        OAApplication.latitude = amapLocation.getLatitude();
        OAApplication.longitude = amapLocation.getLongitude();
        OAApplication.location = amapLocation;
        // With a saved camera, each fix re-centres on that saved target rather than on the device,
        // so a restored view stays put.
        if (OAApplication.cameraPosition == null) {
            moveCamera(amapLocation.getLatitude(), amapLocation.getLongitude());
        } else {
            moveCamera(OAApplication.cameraPosition.target.latitude, OAApplication.cameraPosition.target.longitude);
        }
        // The current city keeps the reported name. It is replaced by the repository's CityBean
        // only when the name is non-empty, not the text "null" and found.
        OAApplication.currentCity.setFullName(amapLocation.getCity());
        if (!TextUtils.isEmpty(amapLocation.getCity()) && !"null".equals(amapLocation.getCity())) {
            CityBean cityBean = RegionRepository.findCity(getActivity(), amapLocation.getCity());
            if (cityBean != null) {
                OAApplication.currentCity = cityBean;
            }
        }
        Log.d(">>>>", "" + amapLocation.getCity());
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Called by the map through LocationSource once the location layer is enabled.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        startLocation();
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        locationManager = null;
    }

    public void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    public void moveCamera(double lat, double lng) {
        // Double.compare treats 0.0 as zero but not -0.0. So moveCamera(0, 116.4) zooms out one
        // level, while (39.9, 116.4) centres there at zoom 14.
        if (Double.compare(lat, 0) == 0 || Double.compare(lng, 0) == 0) {
            this.map.animateCamera(CameraUpdateFactory.zoomOut()); // 缩放
        } else {
            CameraPosition currentPosition =
                    CameraPosition.fromLatLngZoom(new LatLng(lat, lng), 14);// 14 是缩放比例
            this.map.animateCamera(CameraUpdateFactory.newCameraPosition(currentPosition));
        }
    }

    public void setPositionListener(PositionListener listener) {
        this.positionListener = listener;
    }

    /**
     * Searches by the region's name only. The result arrives asynchronously in onDistrictSearched.
     */
    public void searchDistrict(CityBean city, DistrictBean region) {
        DistrictSearch districtSearch = new DistrictSearch(getContext());
        //新建业务查询对象
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(region.getName());
        districtSearch.setQuery(districtSearchQuery);//设置查询条件
        districtSearch.setOnDistrictSearchListener(this);
        districtSearch.searchDistrictAnsy();
    }

    public LatLonPoint getCenterPoint() {
        return this.centerPoint;
    }

    /**
     * Only the first matching district is used: its centre becomes centerPoint and the camera
     * moves to it. Null or empty results change nothing.
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult != null) {
            List<DistrictItem> items = districtResult.getDistrict();
            if (items != null && items.size() > 0) {
                centerPoint = items.get(0).getCenter();
                moveCamera(centerPoint.getLatitude(), centerPoint.getLongitude());
            }
        }
    }

    /**
     * Markers are added 200 ms later on the MapView's thread, and the list is read at that time.
     */
    public void showCustomers(List<CustomerBean> customers) {
        ((FragmentMapBinding) binding).mapView.postDelayed(() -> addMarkers(customers), 200);
    }

}
