/*
 * Shows nearby customers for a chosen city and district, either on a map fragment or in a paged
 * list fragment, and the toolbar switches between the two. The area comes from the city and
 * district saved on OAApplication or, failing that, from an AMap network location whose city and
 * district names are matched against RegionRepository; this fills selectedCity and
 * selectedDistrict, which the customer queries read. Map queries send a center point straight to
 * customerPresenter, while list queries first resolve the district's center through a cached
 * DistrictSearch; both kinds of result come back through showCustomers, which routes them by
 * currentFragment. Filter tags picked in the SelectDialog are kept in selectedFilters and sent
 * with every query.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.region.DistrictFilterPopup;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.databinding.ActivityMapBinding;
import com.mitefen.oa.di.component.MapActivityComponent;
import com.mitefen.oa.di.module.SettingModule;
import com.mitefen.oa.e.view.CustomerFilterContract;
import com.mitefen.oa.presenter.CoursePresenter;
import com.mitefen.oa.ui.fragment.CustomerListFragment;
import com.mitefen.oa.ui.fragment.MapFragment;
import com.mitefen.oa.ui.widget.SelectDialog;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 地图联系人
 */

public class MapActivity extends BindingBaseActivity implements View.OnClickListener, AMapLocationListener, CustomerFilterContract.View2, CustomerListFragment.CustomerListFragmentCallback, MapFragment.PositionListener {

    // 城市
    CityBean selectedCity;
    // 商圈
    DistrictBean selectedDistrict;
    /**
     * Popup for picking the district, anchored under the toolbar; initListeners registers its
     * callbacks on this instance, so it must already exist when that runs.
     */
    DistrictFilterPopup mapFilter;
    // 区域列表
    List<DistrictBean> districts = new ArrayList<>();

    /**
     * Created lazily and reused; currentFragment is compared with it by reference to decide where
     * results and actions go.
     */
    MapFragment mapFragment;
    /**
     * Built once, on the first switch to list mode, and kept for later switches.
     */
    private CustomerListFragment listFragment;
    /**
     * Set only by showFragment; null means no fragment has been shown yet, and several paths then
     * skip their work.
     */
    Fragment currentFragment;

    // 过滤条件对话框
    SelectDialog filterPopup;

    /**
     * Filled by the MapActivityComponent injection in initData, so it is null before that call.
     */
    @Inject
    CoursePresenter customerPresenter;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        // Delegates to inflateBinding, which returns the same binding with its concrete type.
        return inflateBinding(savedInstanceState);
    }

    public ActivityMapBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_map);
    }

    /**
     * Builds the title from both names, so city "A" and district "B" give "A - B"; if either is
     * missing, the old text stays.
     */
    final void updateTitle() {
        if (selectedCity != null && selectedDistrict != null) {
            String title = selectedCity.getName() + " - " + selectedDistrict.getName();
            ((ActivityMapBinding) binding).tvLocation.setText(title);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page name as onPause, so each start of the analytics page is matched by an
        // end.
        com.umeng.analytics.MobclickAgent.onPageStart("附近客户");
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("附近客户");
    }

    @Override
    protected void initData() {
        // Injection runs first so customerPresenter exists before any path below can query it.
        MapActivityComponent.builder().appModule(new SettingModule(this)).build().inject(this);

        initToolbar(((ActivityMapBinding) binding).toolbar);
        ((ActivityMapBinding) binding).ivToolbarMenu1.setImageResource(R.drawable.ic_filter);
        ((ActivityMapBinding) binding).ivToolbarMenu2.setImageResource(R.drawable.icon_search_bar);
        ((ActivityMapBinding) binding).ivToolbarMenu3.setImageResource(R.drawable.ic_mode_list);

        // Created before the saved-area check because loadSelectedArea may update this popup's
        // title.
        mapFilter = new DistrictFilterPopup(activity);

        // A saved area is used only if both the city and the district carry a non-empty ID;
        // otherwise the area is found by locating the device.
        if (OAApplication.currentCity != null && !TextUtils.isEmpty(OAApplication.currentCity.getId()) && OAApplication.currentDistrict != null && !TextUtils.isEmpty(OAApplication.currentDistrict.getId())) {
            selectedCity = OAApplication.currentCity;
            selectedDistrict = OAApplication.currentDistrict;
            loadSelectedArea();
        } else {
            startLocating();
        }
    }

    /**
     * Stops any locating the map fragment is doing, then asks the location manager, which is
     * created once and reused, for network updates delivered to onLocationChanged. The loading
     * message stays up until onLocationChanged calls dismissLoadingSoon.
     */
    final void startLocating() {
        if (mapFragment != null) {
            mapFragment.stopLocation();
        }
        showLoadingWithMessage("正在定位...");
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
        }
        locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, -1, 10, this);
        showLoadingWithMessage("正在获取位置...");
    }

    /**
     * Falls back to the OAApplication area when either selection is missing, reloads districts for
     * the city, and refreshes the toolbar title and, if it is open, the popup title.
     */
    final void loadSelectedArea() {
        if (selectedDistrict == null || selectedCity == null) {
            selectedCity = OAApplication.currentCity;
            selectedDistrict = OAApplication.currentDistrict;
        }
        // The district list follows selectedCity, so it matches the city that is shown.
        loadDistricts(selectedCity.getId());

        updateTitle();
        if (mapFilter != null && mapFilter.isShowing()) {
            mapFilter.updateTitle();
        }

        // The map fragment is created only when nothing is shown yet, using the last coordinates
        // stored on OAApplication; later calls keep whichever fragment is current.
        if (currentFragment == null) {
            mapFragment = MapFragment.newInstance(OAApplication.latitude, OAApplication.longitude);
            mapFragment.setPositionListener(this);
            showFragment(mapFragment);
        }
        // The map fragment's own locating restarts only while the map is the visible mode.
        if (currentFragment == mapFragment && mapFragment != null) {
            mapFragment.startLocation();
        }
    }

    /**
     * Wires the toolbar buttons to onClick, the location title to the district popup, and the
     * popup's callbacks to the area state.
     */
    @Override
    protected void initListeners() {
        ((ActivityMapBinding) binding).ivToolbarMenu1.setOnClickListener(this);
        ((ActivityMapBinding) binding).ivToolbarMenu2.setOnClickListener(this);
        ((ActivityMapBinding) binding).ivToolbarMenu3.setOnClickListener(this);

        ((ActivityMapBinding) binding).tvLocation.setOnClickListener(view -> {
            ((ActivityMapBinding) binding).tvLocation.setSelected(!view.isSelected());
            // Before any city is known, this tap loads the district list instead of opening the
            // popup. Nothing is loaded while OAApplication.currentCity is still unset.
            if (((ActivityMapBinding) binding).tvLocation.isSelected()) {
                if (selectedCity == null) {
                    if (OAApplication.currentCity != null) {
                        loadDistricts(OAApplication.currentCity.getId());
                    }
                } else {
                    // The popup receives the shared districts list together with the current city
                    // and district so it can mark the current choice.
                    mapFilter.show(((ActivityMapBinding) binding).toolbar, districts, selectedCity, selectedDistrict);
                }
            }
        });

        // A district picked in the popup becomes the selection. The map re-centers through
        // searchDistrict, the list reloads from page 1, and if no fragment is shown only the title
        // changes.
        mapFilter.setSelectionCallback((city, district) -> {
            mapFilter.dismiss();
            selectedCity = city;
            selectedDistrict = district;
            updateTitle();
            if (currentFragment != null) {
                if (currentFragment == mapFragment) {
                    mapFragment.searchDistrict(city, district);
                } else {
                    reload();
                }
            }
        });
        // Confirming re-runs locating; a successful fix overwrites the OAApplication area and
        // calls loadSelectedArea again.
        mapFilter.setConfirmCallback(this::startLocating);
        // Opens the city picker with request code 100, whose result onActivityResult handles.
        mapFilter.setClickListener(view -> CitySelectActivity.startForResult(activity, 100));
        // Clears the title's selected state when the popup closes, so the next tap opens it again
        // instead of being treated as a close.
        mapFilter.setDismissListener(() -> ((ActivityMapBinding) binding).tvLocation.setSelected(false));
        ((ActivityMapBinding) binding).btnAddShop.setOnClickListener(view -> ShopNameInputActivity.start(this));
    }

    @Override
    protected void initInjector() {
        // Builds the filter labels from the search history stored on OAApplication.
        setFilterOptions(OAApplication.searchHistory);
    }

    /**
     * Labels for the filter dialog: the "全部" entry at index 0, then one entry per history item.
     */
    private List<String> sortOptions = new ArrayList<>();
    /**
     * Tags sent with each customer query; an empty list means no tag filter.
     */
    List<String> selectedFilters = new ArrayList<>();

    // 筛选选项列表
    private void setFilterOptions(List<String> filterOptions) {
        // Cleared first so that calling this again does not duplicate labels.
        sortOptions.clear();
        sortOptions.add("全部");
        sortOptions.addAll(filterOptions);
    }

    @Override
    protected void releaseResources() {
        // Frees the location manager and clears the map camera position kept on OAApplication.
        if (locationManager != null) {
            locationManager.destroy();
        }
        OAApplication.cameraPosition = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location updates stop whenever the activity is no longer visible; a new fix has to be
        // asked for through startLocating.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending district and location lookups from delivering to this activity
        // after it is destroyed.
        disposables.dispose();
        if (locationManager != null) {
            locationManager.destroy();
        }
    }

    /**
     * Holds every Rx lookup started here so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    boolean isLoading = false;

    /**
     * Reads the city's districts on an io thread and swaps them into the districts list on the
     * main thread; on error a toast is shown and the list keeps its old contents.
     */
    void loadDistricts(String cityID) {
        disposables.add(
                Observable.create((ObservableEmitter<List<DistrictBean>> emitter) -> {
                    try {
                        emitter.onNext(RegionRepository.getDistricts(getContext(), cityID));
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                        list -> {
                            // The contents are replaced in place, so the same list object passed
                            // to the popup sees the new districts.
                            districts.clear();
                            districts.addAll(list);
                        }, throwable -> ToastUtils.showShortToast("获取区县列表失败")

                ));
    }

    /**
     * Records the fragment before the transaction is committed, and the FragmentManager applies
     * the replacement in fragment_container afterwards, so currentFragment can point at a fragment
     * that is not attached yet.
     */
    public void showFragment(Fragment fragment) {
        this.currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    private int filterMode = 0;

    /**
     * Builds the tag dialog from sortOptions. On confirm, a selection that includes "全部" leaves
     * selectedFilters empty. The map then queries at its current center and the list reloads from
     * page 1; with no fragment shown, only the filters are kept.
     */
    private void createFilterPopup() {
        filterPopup = new SelectDialog.Builder().setContext(this).setMode(1).setLabels(sortOptions).setOnConfirmListener(list -> {
            isLoading = false;
            selectedFilters.clear();
            if (!list.contains("全部")) {
                selectedFilters.addAll(list);
            }
            if (currentFragment == null) {
                // Nothing is shown yet, so only the selected filters are kept.
            } else if (currentFragment == mapFragment) {
                LatLonPoint point = mapFragment.getCenterPoint();
                // Needs selectedCity and selectedDistrict to be set, since both IDs are read here.
                customerPresenter.submitCourse(selectedCity.getId(), selectedDistrict.getId(), "" + point.getLongitude(), "" + point.getLatitude(), 1, selectedFilters, null, 1);
            } else {
                reload();
            }
        }).setOnItemClickListener((position, item) -> {
            // Index 0 excludes all others: with items 2 and 3 selected, tapping 0 leaves only 0
            // selected, and tapping 1 then deselects 0.
            if (position == 0) {
                filterPopup.clearSelection();
                filterPopup.selectItem(0);
            } else {
                filterPopup.unselectItem(0);
            }
        }).setOnCancelListener(() -> {
            filterPopup.dismiss();
            isLoading = false;
        }).build();

        // Starts with "全部" selected, so confirming without changes sends no tag filter.
        filterPopup.selectItem(0);
    }

    private void showFilterPopup(View view) {
        // The dialog is built on the first tap only and reused after that.
        if (filterPopup == null) {
            createFilterPopup();
        }
        filterPopup.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 is the city picker started from the district popup; code 2000 returns a
        // picked location.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                CityBean city = data.getParcelableExtra("selected_city");
                DistrictBean district = data.getParcelableExtra("selected_district");
                // Acts only when both the city and the district came back.
                if ((city != null) & (district != null)) {
                    if (mapFilter.isShowing()) {
                        mapFilter.dismiss();
                    }
                    selectedCity = city;
                    selectedDistrict = district;
                    updateTitle();
                    // 设置区域
                    districts.clear();
                    // Uses the districts carried by the city when present; otherwise it reads them
                    // from RegionRepository on the calling thread.
                    if (selectedCity.getDistricts() == null) {
                        List<DistrictBean> subDistricts = RegionRepository.getDistricts(activity, selectedCity.getId());
                        districts.addAll(subDistricts);
                    } else {
                        districts.addAll(selectedCity.getDistricts());
                    }

                    // As in the popup callback, the map re-searches the new area while the list
                    // reloads from page 1.
                    if (currentFragment == mapFragment) {
                        mapFragment.searchDistrict(selectedCity, selectedDistrict);
                    } else {
                        reload();
                    }
                }
            } else if (requestCode == 2000) {
                // Turns the returned address and point into a new CustomerBean and opens
                // ShopActivity for it.
                RegeocodeAddress address = data.getParcelableExtra("select_location");
                LatLonPoint point = data.getParcelableExtra("select_latlonpoint");
                CustomerBean customer = new CustomerBean();
                customer.fillLocation(address, point, this);
                ShopActivity.startWithInfoAction(this, customer, 0);
            }
        }
    }

    /**
     * Starts this screen from any Context with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MapActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created on the first startLocating and released in onStop, onDestroy and releaseResources.
     */
    private LocationManagerProxy locationManager;

    /**
     * Button 3 toggles between map and list mode, button 2 opens the shop-name search, and button
     * 1 opens the tag filter dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_menu3:
                if (currentFragment != null) {
                    if (currentFragment == mapFragment) {
                        ((ActivityMapBinding) binding).ivToolbarMenu3.setImageResource(R.drawable.ic_mode_map);
                        // The list fragment and its item binder, callback and click listener are
                        // set up once and reused.
                        if (listFragment == null) {
                            listFragment = new CustomerListFragment();
                            listFragment.setItemActionListener((itemBinding, customer) -> {
                                // Treats the distance as metres and shows it in km with two
                                // decimals, so 1534 becomes "1.53km".
                                itemBinding.tvDistance.setText(String.format("%.2fkm", customer.getDistance() / 1000.0));
                                itemBinding.extraInfo.setVisibility(View.GONE);
                                itemBinding.tvTags.setVisibility(View.VISIBLE);
                                StringBuilder builder = new StringBuilder();
                                List<ParamBean> tags = customer.getTags();
                                if (tags != null) {
                                    for (ParamBean tag : tags) {
                                        // Each tag becomes "#name " so that tags "a" and "b" read
                                        // "#a #b ".
                                        builder.append("#" + tag.getName() + " ");
                                    }
                                }
                                itemBinding.tvTags.setText(builder.toString());
                                itemBinding.tvStatus.setVisibility(View.VISIBLE);
                                // mutate gives this view its own copy of the background, so
                                // recoloring it does not recolor other views sharing the same
                                // drawable. Owner types 2 and 3 share one color, 4 and 5 share
                                // another, and 1 and any other value share a third.
                                GradientDrawable background = (GradientDrawable) itemBinding.tvStatus.getBackground().mutate();
                                // 按锁定状态显示标签文字和颜色
                                switch (customer.getOwnerType()) {
                                    case 1:
                                        itemBinding.tvStatus.setText("未锁定");
                                        background.setColor(-13721601);
                                        break;
                                    case 2:
                                        itemBinding.tvStatus.setText("我锁定");
                                        background.setColor(-13581700);
                                        break;
                                    case 3:
                                        itemBinding.tvStatus.setText("我成交");
                                        background.setColor(-13581700);
                                        break;
                                    case 4:
                                        itemBinding.tvStatus.setText("别人锁定");
                                        background.setColor(-1356452);
                                        break;
                                    case 5:
                                        itemBinding.tvStatus.setText("别人成交");
                                        background.setColor(-1356452);
                                        break;
                                    default:
                                        itemBinding.tvStatus.setText("未锁定");
                                        background.setColor(-13721601);
                                        break;
                                }
                            });
                            listFragment.setCallback(this);
                            listFragment.setAdapterItemListener((position, customer) ->
                                    StoreDetailActivity.start(getContext(), customer.getShopId(), customer.getDistance()));
                        }
                        // Reload runs before the fragment is shown, so page 1 is requested as soon
                        // as list mode opens.
                        reload();
                        showFragment(listFragment);
                    } else {
                        ((ActivityMapBinding) binding).ivToolbarMenu3.setImageResource(R.drawable.ic_mode_list);
                        if (mapFragment == null) {
                            // Recreated at the stored coordinates if the map fragment was never
                            // built.
                            mapFragment = MapFragment.newInstance(OAApplication.latitude, OAApplication.longitude);
                            mapFragment.setPositionListener(this);
                        }
                        showFragment(mapFragment);
                    }
                }
                break;
            case R.id.iv_toolbar_menu2:
                // Search needs a known area; before that, the button does nothing.
                if (selectedCity != null && selectedDistrict != null) {
                    CustomerSearchActivity.start(this, 0, "店铺名搜索", selectedCity.getId(), selectedDistrict.getId(), "附近客户-搜索");
                }
                break;
            case R.id.iv_toolbar_menu1:
                // The view argument is passed in, but showFilterPopup does not use it for
                // placement.
                showFilterPopup(((ActivityMapBinding) binding).toolbar);
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The loading message is dismissed for every callback, whether or not it holds a usable
        // location.
        dismissLoadingSoon();
        // A fix without a city name is only logged; the area stays unchanged.
        if (amapLocation != null && !TextUtils.isEmpty(amapLocation.getCity())) {
            AppLogger.logInfo(getClass().getSimpleName(), "定位到当前为：" + amapLocation.getCity() + amapLocation.getDistrict());
            // Stored for MapFragment.newInstance, which reads these coordinates when the map
            // fragment is built later.
            OAApplication.latitude = amapLocation.getLatitude();
            OAApplication.longitude = amapLocation.getLongitude();

            final String city = amapLocation.getCity();
            final String district = amapLocation.getDistrict();
            disposables
                    .add(
                            Observable.create(new ObservableOnSubscribe<DistrictBean>() {
                                @Override
                                public void subscribe(ObservableEmitter<DistrictBean> e) throws Exception {
                                    // The name lookup runs on the io thread set up by subscribeOn
                                    // below.
                                    CityBean currentCity = RegionRepository.getCityByName(getContext(), city);
                                    if (currentCity == null) {
                                        e.onError(new Exception("城市为空"));
                                    } else {
                                        AppLogger.logInfo(getClass().getSimpleName(), "当前城市ID为" + currentCity.getId());
                                        // The city is saved globally even if no district matches
                                        // later.
                                        OAApplication.currentCity = currentCity;
                                        DistrictBean currentDistrict = null;
                                        if (!TextUtils.isEmpty(OAApplication.currentCity.getId())) {
                                            List<DistrictBean> dictricts = RegionRepository.getDistricts(getContext(), OAApplication.currentCity.getId());
                                            // Every district whose name is a prefix of the located
                                            // district name matches, and there is no break, so the
                                            // last match in the list wins.
                                            for (DistrictBean d : dictricts) {
                                                if (district.startsWith(d.getName())) {
                                                    currentDistrict = d;
                                                }
                                            }
                                        }
                                        // No match, or a city with an empty ID, ends in an error
                                        // and the "定位失败~~~" toast.
                                        if (currentDistrict == null) {
                                            e.onError(new Exception("区域为空"));
                                        } else {
                                            e.onNext(currentDistrict);
                                        }
                                    }
                                    // After onError, RxJava ignores this onComplete, so each path
                                    // ends with exactly one terminal event.
                                    e.onComplete();
                                }
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            currentDistrict -> {
                                                // The district is saved globally on the main thread
                                                // before loadSelectedArea reads it.
                                                if (currentDistrict != null) {
                                                    OAApplication.currentDistrict = currentDistrict;
                                                    AppLogger.logInfo(getClass().getSimpleName(), "当前区域(" + currentDistrict.getName() + ")ID为" + currentDistrict.getId());
                                                    loadSelectedArea();
                                                }
                                            }, throwable -> ToastUtils.showShortToast("定位失败~~~")
                                    )
                    );
        } else {
            AppLogger.logInfo(getClass().getSimpleName(), "定位失败~~~");
        }
    }

    /**
     * The plain Android location callbacks are required by the listener interface, and all four
     * are left empty; only the AMapLocation callback above is used.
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

    /**
     * The map fragment reports its new center here; no query runs until a city and a district are
     * selected.
     */
    @Override
    public void onPositionChanged(String pointLongitude, String pointLatitude) {
        if (selectedCity != null && selectedDistrict != null) {
            customerPresenter.submitCourse(selectedCity.getId(), selectedDistrict.getId(), pointLongitude, pointLatitude, 1, selectedFilters, null, 1);
        }
    }

    @Override
    public void showMessage(Object sender, String message, Object... args) {
        ToastUtils.showShortToast(message);
    }

    /**
     * Routes a page of results to whichever fragment is current; on failure it rolls back the list
     * page counter.
     */
    @Override
    public void showCustomers(boolean success, List<CustomerBean> list, int pageNumber, boolean lastPage) {
        if (success) {
            if (currentFragment == mapFragment) {
                if (mapFragment != null) {
                    mapFragment.showCustomers(list);
                }
            } else {
                if (listFragment != null) {

                    listFragment.stopRefreshing();
                    // The last page turns off load-more so the list stops asking for pages beyond
                    // it.
                    if (lastPage) {
                        listFragment.setLoadMoreEnabled(false);
                    } else {
                        listFragment.setLoadMoreEnabled(true);
                    }
                    // Page 1 replaces the list, and later pages are appended.
                    if (pageNumber == 1) {
                        listFragment.showCustomers(list);
                    } else {
                        listFragment.appendCustomers(list, lastPage);
                    }
                }
            }
        } else {
            // A failed load-more is asked for again next time.
            if (this.pageNumber > 1) {
                // Page 3 failing sets the counter back to 2, so the next loadMore asks for 3
                // again.
                this.pageNumber--;
            }
            ToastUtils.showShortToast("获取数据失败");
        }
    }

    /**
     * District centers keyed by district ID, so each district is searched for its center at most
     * once while the activity lives.
     */
    Map<String, LatLng> districtCenters = new HashMap<>();

    /**
     * Uses the cached center when there is one; otherwise it searches the district by name, caches
     * the first result's center, and then queries.
     */
    private void locateDistrict(DistrictBean district) {
        //商圈定位
        LatLng center = districtCenters.get(district.getId());
        if (center != null) {
            searchCustomers(center.longitude + "", center.latitude + "");
        } else {
            DistrictSearch districtSearch = new DistrictSearch(getContext());
            DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
            districtSearchQuery.setKeywords(district.getName());
            districtSearch.setQuery(districtSearchQuery);
            districtSearch.setOnDistrictSearchListener(result -> {
                if (result == null) {
                    // A missing result is reported as a failed load, which also rolls back
                    // pageNumber.
                    showCustomers(false, null, 1, true);
                } else {
                    List<DistrictItem> items = result.getDistrict();
                    if (items != null && items.size() > 0) {
                        // Only the first match is used when a name returns several districts.
                        DistrictItem item = items.get(0);
                        LatLng itemCenter = new LatLng(item.getCenter().getLatitude(), item.getCenter().getLongitude());
                        districtCenters.put(district.getId(), itemCenter);
                        searchCustomers(itemCenter.longitude + "", itemCenter.latitude + "");
                    } else {
                        showCustomers(false, null, 1, true);
                    }
                }
            });
            // The listener above runs when this asynchronous search finishes.
            districtSearch.searchDistrictAnsy();//异步搜索
        }
    }

    /**
     * List-mode query at the given point for the current pageNumber and filters; selectedCity and
     * selectedDistrict must be set.
     */
    final void searchCustomers(String longitude, String latitude) {
        customerPresenter.submitCourse(selectedCity.getId(), selectedDistrict.getId(), longitude, latitude, 0, selectedFilters, "", pageNumber);
    }

    /**
     * Current list page, starting at 1; reload resets it, loadMore raises it, and failures lower
     * it.
     */
    private int pageNumber = 1;

    @Override
    public void reload() {
        // Resets to page 1 so showCustomers replaces the list, and not appends to it.
        pageNumber = 1;
        locateDistrict(selectedDistrict);
    }

    @Override
    public void loadMore() {
        // Raises the page before the request, so page 1 becomes 2 and showCustomers appends the
        // results.
        pageNumber++;
        locateDistrict(selectedDistrict);
    }
}
