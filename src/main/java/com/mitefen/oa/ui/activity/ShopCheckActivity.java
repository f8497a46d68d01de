/*
 * Lists customers whose shop matches a given name, split into those in the current district and
 * those elsewhere, with a clickable row at the top that opens the map picker. The name arrives as
 * the "shop_name" extra and is handed to the injected presenter as the search keyword. The
 * presenter replies through showCustomers, or through showLoading2, which starts a location
 * request. onLocationChanged then resolves city and district on an io thread, stores them in the
 * shared OAApplication fields, and reruns the search if one was waiting. A point picked on the map
 * comes back through onActivityResult with request code 1000 and opens the shop page for a new
 * customer at that spot.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.bean.EmptyBean;
import com.mitefen.oa.bean.ValueBean;
import com.mitefen.oa.databinding.ActivityShopCheckBinding;
import com.mitefen.oa.di.component.DaggerShopCheckComponent;
import com.mitefen.oa.di.module.StoreModule;
import com.mitefen.oa.e.view.CustomerSelectContract;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.ui.adapter2.ClickableItemBinder;
import com.mitefen.oa.ui.adapter2.CustomerBinder;
import com.mitefen.oa.ui.adapter2.TitleBinder;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Description:  客户筛选
 */
public class ShopCheckActivity extends BindingBaseActivity implements AMapLocationListener, CustomerSelectContract.ListView2 {

    /**
     * Read from the "shop_name" extra in initData; used as toolbar title, as the presenter keyword
     * and as the name of a customer built from a map pick.
     */
    String shopName;
    @Inject
    CustomerSelectContract.SearchView2 presenter;
    /**
     * Renders from items: EmptyBean as the map row, ValueBean as a section title, CustomerBean as
     * a customer row.
     */
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Holds the district lookup subscriptions started in onLocationChanged; disposed in
     * releaseResources.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created lazily in showLoading2 on the first locate; updates stop in onStop and the proxy is
     * destroyed in releaseResources.
     */
    private LocationManagerProxy locationManager;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return bindLayout(savedInstanceState);
    }

    /**
     * The extra key must match the one initData reads back.
     */
    public static void start(Context context, String shopName) {
        final Intent intent = new Intent(context, ShopCheckActivity.class);
        intent.putExtra("shop_name", shopName);
        context.startActivity(intent);
    }

    public ActivityShopCheckBinding bindLayout(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_shop_check);
    }

    @Override
    protected void initData() {

        shopName = getIntent().getStringExtra("shop_name");

        initToolbar(((ActivityShopCheckBinding) binding).toolbar.toolbar);
        ((ActivityShopCheckBinding) binding).toolbar.title.setText(shopName);

        final View.OnClickListener mapClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1000 is the only case onActivityResult handles. The map opens at
                // the last coordinates stored in OAApplication; if either is 0, ShopMapActivity
                // zooms out instead of centring.
                ShopMapActivity.start(ShopCheckActivity.this, OAApplication.latitude, OAApplication.longitude, 1000);
            }
        };

        CustomerBinder customerBinder = new CustomerBinder(this);
        customerBinder.setListener(customer -> {
            int status = customer.getOwnerType();
            //状态为3、4、5的客户打开门店详情，其余打开店铺页
            if (status != 3 && status != 4 && status != 5) {
                openShopById(customer.getShopId());
            } else {
                // The distance is passed along with the id so the detail page receives it from the
                // list row.
                openStoreDetail(customer.getShopId(), customer.getDistance());
            }
        });

        items = new Items();
        adapter = new MultiTypeAdapter(items);

        // Each bean type maps to one binder, so the same EmptyBean row also serves as the map
        // entry in the empty state.
        adapter.register(EmptyBean.class, new ClickableItemBinder(mapClickListener));
        adapter.register(ValueBean.class, new TitleBinder());
        adapter.register(CustomerBean.class, customerBinder);

        ((ActivityShopCheckBinding) binding).list.setAdapter(adapter);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initInjector() {
        // presenter is null until inject runs, so the keyword call must follow it; the keyword is
        // shopName, which initData fills.
        DaggerShopCheckComponent.builder().module(new StoreModule(this)).build().inject(this);
        presenter.onKeywordChanged(shopName);
    }

    @Override
    protected void releaseResources() {
        // Disposing stops pending district lookups from delivering results to a finished activity.
        if (disposables != null) {
            disposables.dispose();
        }
        if (locationManager != null) {
            locationManager.destroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only updates are removed here; the proxy is kept for a later showLoading2 and destroyed
        // in releaseResources.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showCustomers(boolean success, List<CustomerBean> nearbyList, List<CustomerBean> others) {
        // On success with both lists null or empty, the list shrinks to the map row and the noData
        // overlay is shown; otherwise the overlay is hidden and the list is rebuilt. On failure
        // only a toast appears and the list keeps its rows.
        if (success) {
            if ((nearbyList == null || nearbyList.size() == 0)
                    && (others == null || others.size() == 0)) {
                showEmptyState();
                ((ActivityShopCheckBinding) binding).noData.getRoot().setVisibility(View.VISIBLE);
            } else {
                ((ActivityShopCheckBinding) binding).noData.getRoot().setVisibility(View.GONE);
                showCustomerList(nearbyList, others);
            }
        } else {

            ToastUtils.showShortToast("获取数据失败");
        }
    }

    /**
     * Set when the presenter asks for a locate and cleared once a district was found and the
     * search was rerun, so a later location fix does not trigger a second search.
     */
    boolean pendingLocate = false;

    @Override
    public void showLoading2() {
        showLoadingWithMessage("正在定位...");
        pendingLocate = true;
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
        }
        // The listener is this activity, so fixes arrive in onLocationChanged(AMapLocation).
        locationManager.requestLocationData("lbs", -1, 50, this);
    }

    /**
     * Keeps only the map row, so the user can still pick a location when nothing was found.
     */
    private void showEmptyState() {
        items.clear();
        items.add(new EmptyBean());
        adapter.notifyDataSetChanged();
    }

    /**
     * With 2 nearby and 3 other customers the list becomes map row, district title, 2 rows,
     * other-area title, 3 rows: 8 items.
     */
    private void showCustomerList(List<CustomerBean> nearbyBeanList, List<CustomerBean> otherBeanList) {
        // Relies on OAApplication.currentDistrict already being set, which the location flow does
        // before it reruns the search.
        String currentDistrict = OAApplication.currentDistrict.getName();

        items.clear();
        items.add(new EmptyBean());
        items.add(new ValueBean("当前区域-" + currentDistrict));
        if (nearbyBeanList != null) {
            items.addAll(nearbyBeanList);
        }
        items.add(new ValueBean("其他区域"));
        if (otherBeanList != null) {
            items.addAll(otherBeanList);
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored.
        switch (requestCode) {
            case 1000:
                if (resultCode == RESULT_OK) {
                    // These extra keys are the ones ShopMapActivity puts into its result when its
                    // menu item is tapped.
                    RegeocodeAddress mSelectAddress = data.getParcelableExtra("select_location");
                    LatLonPoint mSelectLatLonPoint = data.getParcelableExtra("select_latlonpoint");

                    CustomerBean customer = new CustomerBean();
                    customer.fillLocation(mSelectAddress, mSelectLatLonPoint, this);
                    customer.setShopName(shopName);

                    // Opens the shop page with the customer built from the picked address, rather
                    // than an existing id.
                    openShop(customer);

                }
                break;

        }
    }


    private void openShop(CustomerBean customer) {
        ShopActivity.startWithInfoAction(this, customer, 0);
    }

    void openStoreDetail(long id, int distance) {
        StoreDetailActivity.start(this, id, distance);
    }

    void openShopById(long id) {
        ShopActivity.startWithId(this, id, 0);
    }


    @Override
    public void onLocationChanged(AMapLocation loc) {
        // The loading dialog is dismissed before the fix is checked, so it closes on both success
        // and failure.
        dismissLoadingSoon();
        // A fix without a city counts as failed and shows the empty state with the overlay.
        if (TextUtils.isEmpty(loc.getCity())) {
            AppLogger.logInfo(getClass().getSimpleName(), "定位失败~~~");
            showEmptyState();
            ((ActivityShopCheckBinding) binding).noData.getRoot().setVisibility(View.VISIBLE);
        } else {
            AppLogger.logInfo(getClass().getSimpleName(), "定位到当前为：" + loc.getCity() + loc.getDistrict());
            // Coordinates are stored globally before the region lookup, so the map row opens here
            // even if the lookup fails.
            OAApplication.latitude = loc.getLatitude();
            OAApplication.longitude = loc.getLongitude();
            final String city = loc.getCity();
            final String district = loc.getDistrict();
            // The lookup runs on Schedulers.io and its result is handled on the main thread, where
            // the shared fields and presenter are touched.
            disposables.add(Observable.create(new ObservableOnSubscribe<DistrictBean>() {
                @Override
                public void subscribe(ObservableEmitter<DistrictBean> e) {
                    DistrictBean currentDistrict = null;
                    CityBean currentCity = RegionRepository.findCity(getContext(), city);
                    if (currentCity == null) {
                        e.onError(new Exception("城市为空"));
                    } else {
                        AppLogger.logInfo(getClass().getSimpleName(), "当前城市ID为" + currentCity.getId());
                        OAApplication.currentCity = currentCity;
                        if (!TextUtils.isEmpty(OAApplication.currentCity.getId())) {
                            List<DistrictBean> districtList = RegionRepository.getDistricts(getContext(), OAApplication.currentCity.getId());
                            // The located district name must start with the stored name, so a
                            // stored name without a suffix still matches; when several match, the
                            // last one in the list wins.
                            for (DistrictBean districtBean : districtList) {
                                if (district.startsWith(districtBean.getName())) {
                                    currentDistrict = districtBean;
                                }
                            }
                        }
                        if (currentDistrict == null) {
                            e.onError(new Exception("区域为空"));
                        } else {
                            e.onNext(currentDistrict);
                        }
                    }
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(foundDistrict -> {
                if (foundDistrict != null) {
                    OAApplication.currentDistrict = foundDistrict;
                    AppLogger.logInfo(getClass().getSimpleName(), "当前区域(" + foundDistrict.getName() + ")ID为" + foundDistrict.getId());
                    // Only a locate requested through showLoading2 reruns the search with the same
                    // keyword.
                    if (pendingLocate) {
                        presenter.onKeywordChanged(shopName);
                        pendingLocate = false;
                    }
                }
            }, throwable -> ToastUtils.showShortToast("定位失败~~~")));
        }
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
     * The platform Location overload does nothing; only AMapLocation fixes are handled.
     */
    @Override
    public void onLocationChanged(Location location) {

    }
}
