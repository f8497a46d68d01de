/*
 * Searches customer shops by keyword and shows the result pages in a CustomerListFragment.
 * initData reads the launch extras and installs the fragment. Enter in the search box, or the
 * fragment's reload and loadMore callbacks, set pageIndex and call search. search sends type 1 to
 * presenter.onSelected and any other type to presenter.onActionSuccess with the city and district
 * filter, and the pages come back through showCustomers. When OAApplication has no coordinates,
 * search first requests an AMap network fix; onLocationChanged stores it and resolves the city and
 * district on an io thread, and onDistrictLocated stores the district and runs search again.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.bean.StaffBean;
import com.mitefen.oa.databinding.ActivitySearchCustomerBinding;
import com.mitefen.oa.di.component.DaggerCustomerSelectComponent;
import com.mitefen.oa.di.module.ParserModule;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.CustomerListContract;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.ui.adapter.CustomerAdapter;
import com.mitefen.oa.ui.fragment.CustomerListFragment;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.KeyboardUtil;
import com.mitefen.oa.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 客户搜索：按店铺名搜索。type 0 搜店铺（可限定城市、区县），type 1 搜自己的客户
 */
public class CustomerSearchActivity extends BindingBaseActivity<ActivitySearchCustomerBinding> implements
        AMapLocationListener, CustomerListFragment.CustomerListFragmentCallback,
        CustomerListContract.View2, CustomerAdapter.CustomerClickListener {

    /**
     * cityId and districtId may be null and are passed to the presenter unchanged for non-type-1
     * searches. A non-null pageName turns on Umeng page tracking in onResume and onPause.
     */
    public static void start(Context context, int type, String hint, String cityId, String districtId, String pageName) {
        Intent i = new Intent(context, CustomerSearchActivity.class);
        i.putExtra("type", type);
        i.putExtra("hint", hint);
        i.putExtra("city_id", cityId);
        i.putExtra("district_id", districtId);
        i.putExtra("page_name", pageName);
        context.startActivity(i);
    }

    /**
     * The picked customer comes back under "customer_search_result".
     */
    public static void startForResult(Activity context, int request, int type, String hint) {
        // No city, district or page name extras are set, so getStringExtra returns null for them
        // in initData and the page is not tracked.
        Intent i = new Intent(context, CustomerSearchActivity.class);
        i.putExtra("type", type);
        i.putExtra("hint", hint);
        i.putExtra("for_result", true);
        context.startActivityForResult(i, request);
    }

    /**
     * Filled by Dagger in initInjector; search relies on it being set.
     */
    @Inject
    CustomerListContract.ActionView presenter;

    private int type;
    private String cityId;
    private String districtId;
    private String pageName;
    private boolean forResult;
    /**
     * Starts empty, so a reload before Enter is pressed searches with an empty keyword.
     */
    private String keyword = "";
    /**
     * A 1-based page number: reload resets it to 1, loadMore increments it before the request, and
     * showCustomers rolls it back when a later page fails.
     */
    private int pageIndex = 1;
    private CustomerListFragment listFragment;
    /**
     * Created lazily on the first location request, stopped in onStop and destroyed in
     * releaseResources.
     */
    private LocationManagerProxy locationManager;
    /**
     * Holds the region-lookup subscriptions so that releaseResources can dispose all of them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public ActivitySearchCustomerBinding createBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_search_customer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics calls are skipped for launches that passed no page name, such as
        // startForResult.
        if (pageName != null) {
            com.umeng.analytics.MobclickAgent.onPageStart(pageName);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pageName != null) {
            com.umeng.analytics.MobclickAgent.onPageEnd(pageName);
        }
    }

    @Override
    protected void initData() {
        // A missing type reads as 0, which takes the shop search branch in search.
        type = getIntent().getIntExtra("type", 0);
        cityId = getIntent().getStringExtra("city_id");
        districtId = getIntent().getStringExtra("district_id");
        pageName = getIntent().getStringExtra("page_name");
        forResult = getIntent().getBooleanExtra("for_result", false);
        binding.searchEditText.setHint(getIntent().getStringExtra("hint"));

        // This activity receives both the fragment's reload and loadMore callbacks and its item
        // clicks.
        listFragment = CustomerListFragment.newInstance(true, true);
        listFragment.setCallback(this);
        listFragment.setAdapterItemListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, listFragment)
                .commit();
    }

    @Override
    protected void initListeners() {
        binding.backImage.setOnClickListener(v -> onBackPressed());
        binding.searchEditText.setOnKeyListener(CustomerSearchKeyListener.create(this));
        binding.searchEditText.setOnFocusChangeListener(CustomerSearchFocusChangeListener.create(this));
    }

    @Override
    protected void initInjector() {
        DaggerCustomerSelectComponent.builder()
                .setCustomerSelectModule(new ParserModule(this))
                .build().inject(this);
    }

    @Override
    protected void releaseResources() {
        // The presenter is typed by its contract, so unsubscribing needs the cast; a presenter
        // that is not a BasePresenter is left alone.
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).unsubscribe();
        }
        // Disposing drops any pending region lookup, so its result is not delivered after the
        // screen is released.
        disposables.dispose();
        if (locationManager != null) {
            // Nulled after destroy so that a later check does not reuse the destroyed proxy.
            locationManager.destroy();
            locationManager = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (locationManager != null) {
            // Updates stop whenever the screen stops; a later search asks for them again through
            // requestLocation.
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Enter searches the typed text from page 1; both key actions are consumed so the box keeps
     * the focus.
     */
    boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        // Other keys return false so the EditText handles them as usual.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Key down is ignored here, so one press searches only once, on release.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            // The text is trimmed, so a blank entry searches with an empty keyword.
            keyword = binding.searchEditText.getText().toString().trim();
            KeyboardUtil.hideKeyboard(this, v);
            reload();
        }
        return true;
    }

    void onSearchFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            KeyboardUtil.hideKeyboard(this, v);
        }
    }

    @Override
    public void reload() {
        pageIndex = 1;
        search();
    }

    @Override
    public void loadMore() {
        // The index is incremented first. For example, if page 3 fails, showCustomers brings
        // pageIndex back to 2, so the next loadMore asks for 3 again.
        pageIndex++;
        search();
    }

    /**
     * Without a fix the location is requested first, and onDistrictLocated searches again.
     */
    private void search() {
        // Either coordinate being exactly 0 counts as no fix, and the search waits for a location
        // instead of running.
        if (OAApplication.latitude == 0 || OAApplication.longitude == 0) {
            requestLocation();
        } else if (type == 1) {
            // The own-customer search takes the page as a string and ignores city and district.
            presenter.onSelected(pageIndex + "", keyword);
        } else {
            presenter.onActionSuccess(pageIndex, keyword, cityId, districtId);
        }
    }

    @Override
    public void showCustomers(boolean success, List<CustomerBean> customers, int total, boolean lastPage, boolean firstPage) {
        // The refresh indicator stops on success and on failure alike.
        listFragment.stopRefreshing();
        if (success) {
            // The last page turns load-more off.
            listFragment.setLoadMoreEnabled(!lastPage);
            if (firstPage) {
                // The header shows the total, e.g. 12 gives 共搜索到12家店铺, and the first page replaces
                // any earlier list.
                listFragment.setSearchKeyword("共搜索到" + total + "家店铺");
                listFragment.showCustomers(customers);
            } else {
                // Later pages are appended to the list already shown.
                listFragment.appendCustomers(customers, lastPage);
            }
        } else if (pageIndex > 1) {
            // A failed load-more is asked for again next time.
            pageIndex--;
        }
    }

    @Override
    public void showItems(boolean success, List<StaffBean> staffs) {
    }

    @Override
    public void onItemClick(int position, CustomerBean bean) {
        // In result mode the bean goes back to the caller and the screen closes; otherwise the
        // store detail opens with the shop id and distance.
        if (forResult) {
            Intent data = new Intent();
            data.putExtra("customer_search_result", bean);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            StoreDetailActivity.start(this, bean.getShopId(), bean.getDistance());
        }
    }

    @Override
    public void showMessage(Object flag, String message, Object... args) {
        ToastUtils.showShortToast(message);
    }

    private void requestLocation() {
        // A loading dialog covers the wait, and onLocationChanged dismisses it.
        showLoadingWithMessage("正在定位...");
        // One proxy is reused across repeated location requests.
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
        }
        // The arguments are the network provider, a -1 minimum time, a 50 metre minimum distance
        // and this activity as listener.
        locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, -1L, 50.0F, this);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The dialog is dismissed first, whether or not the fix is usable.
        dismissLoadingSoon();
        // An empty city counts as a failed fix: the coordinates are not stored, so the next search
        // requests a location again.
        if (TextUtils.isEmpty(aMapLocation.getCity())) {
            AppLogger.logInfo(getClass().getSimpleName(), "定位失败~~~");
            listFragment.stopRefreshing();
            return;
        }
        // Stored app-wide, so later searches skip locating.
        OAApplication.latitude = aMapLocation.getLatitude();
        OAApplication.longitude = aMapLocation.getLongitude();
        final String city = aMapLocation.getCity();
        final String district = aMapLocation.getDistrict();
        // The last district whose name prefixes the located one wins; an unknown city or district
        // only shows a toast.
        disposables.add(Observable.create((ObservableOnSubscribe<DistrictBean>) emitter -> {
            // The city is looked up by AMap's city name. When it is found, it becomes
            // OAApplication.currentCity even if no district matches later.
            CityBean bean = RegionRepository.findCity(getContext(), city);
            DistrictBean found = null;
            if (bean != null) {
                OAApplication.currentCity = bean;
                for (DistrictBean d : RegionRepository.findDistricts(getContext(), bean.getId())) {
                    // The prefix test lets a shorter stored name match the located one. For
                    // example, a stored 朝阳 matches a located 朝阳区.
                    if (district.startsWith(d.getName())) {
                        found = d;
                    }
                }
            }
            if (found == null) {
                // Without a match nothing is emitted, so the district consumer never receives a
                // value.
                emitter.onError(new Exception("区域为空"));
            } else {
                emitter.onNext(found);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CustomerSearchDistrictConsumer.create(this), CustomerSearchErrorConsumer.create()));
    }

    void onDistrictLocated(DistrictBean district) {
        // After this, the coordinates are set, so search goes to the presenter instead of locating
        // again.
        OAApplication.currentDistrict = district;
        search();
    }

    /**
     * Only the AMapLocation overload is used; these LocationListener callbacks are empty.
     */
    @Override
    public void onLocationChanged(Location location) {}
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}
    @Override
    public void onProviderEnabled(String provider) {}
    @Override
    public void onProviderDisabled(String provider) {}
}
