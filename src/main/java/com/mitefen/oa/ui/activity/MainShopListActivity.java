/*
 * Lists one staff member's customer shops of one of four kinds, chosen by the "type" extra, inside
 * a CustomerListFragment, and keeps the toolbar title and analytics page name in step with that
 * kind. Loading starts from initInjector: once the presenter is injected, requestLocation either
 * reloads at once with the stored coordinates or waits for an AMap fix. That fix saves the
 * coordinates, reloads, and resolves the city and district on a background thread. The fragment's
 * reload and loadMore callbacks call presenter.loadRecords with the shared page, kind, category
 * filter and staff id, and the presenter answers through showCustomers. Only kind 4 gets a title
 * popup that sets the category filter.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.umeng.analytics.MobclickAgent;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.databinding.ActivityMainShopListBinding;
import com.mitefen.oa.databinding.CustomerItemBinding;
import com.mitefen.oa.databinding.ViewFilterListBinding;
import com.mitefen.oa.di.component.DaggerMainShopListComponent;
import com.mitefen.oa.di.module.ChatModule;
import com.mitefen.oa.e.view.CustomerPageContract;
import com.mitefen.oa.presenter.RecordPresenter;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.ui.adapter.CustomerAdapter;
import com.mitefen.oa.ui.adapter.FilterTabAdapter;
import com.mitefen.oa.ui.fragment.CustomerListFragment;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//主展示列表
public class MainShopListActivity extends BindingBaseActivity implements AMapLocationListener, CustomerPageContract.View2, CustomerAdapter.CustomerBindListener, CustomerListFragment.CustomerListFragmentCallback {

    /**
     * loadMore raises this before requesting, reload resets it to 1, and a failed load-more in
     * showCustomers steps it back.
     */
    private int page = 1;//加载页

    private int shopType; //店铺类型:1-今日需跟踪,2-锁定客户,3-意向客户,4-成交客户
    /**
     * Comes from the "staff_id" extra (0 when absent) and is passed unchanged to every loadRecords
     * call.
     */
    private long staffId;
    /**
     * Set by Dagger in initInjector, so it is null until injection has run.
     */
    @Inject RecordPresenter presenter;
    private CustomerListFragment customerListFragment;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        // Casts of binding elsewhere assume this ActivityMainShopListBinding is the binding in
        // use.
        return inflateBinding(savedInstanceState);
    }

    /**
     * 跳转到当前页的方法
     */
    public static void start(Context context, int type, long staffId) {
            Intent intent = new Intent(context, MainShopListActivity.class);
            // These extra keys must match the ones read back in initData.
            intent.putExtra("type", type);
            intent.putExtra("staff_id", staffId);
            context.startActivity(intent);
    }

    public ActivityMainShopListBinding inflateBinding(Bundle savedInstanceState){
        return DataBindingUtil.setContentView(this, R.layout.activity_main_shop_list);
    }


    @Override
    protected void initData() {
        // A missing type falls back to 1; a value outside 1 to 4 leaves the title text unset and
        // logs no analytics page.
        shopType = getIntent().getIntExtra("type", 1);
        staffId = getIntent().getLongExtra("staff_id", 0);
        initToolbar(((ActivityMainShopListBinding) binding).toolbar);
        ((ActivityMainShopListBinding) binding).ivToolbarTitleIcon.setVisibility(View.GONE);
        //设置toolbar标题
        switch (shopType) {
            case 1:
                //设置toollbar的数据
                ((ActivityMainShopListBinding) binding).tvToolbarTitle.setText("今日需跟踪");
                break;
            case 2:
                ((ActivityMainShopListBinding) binding).tvToolbarTitle.setText("锁定客户");
                break;
            case 3:
                ((ActivityMainShopListBinding) binding).tvToolbarTitle.setText("意向客户");
                break;
            // Only this kind shows the arrow and makes the title area toggle the category popup.
            case 4:
                ((ActivityMainShopListBinding) binding).tvToolbarTitle.setText("成交客户");
                ((ActivityMainShopListBinding) binding).ivToolbarTitleIcon.setVisibility(View.VISIBLE);
                ((ActivityMainShopListBinding) binding).ivToolbarTitleIcon.setImageResource(R.drawable.ic_arrow_down);//设置向下的图标
                ((ActivityMainShopListBinding) binding).llTitle.setOnClickListener(view -> {
                    if (popupShowing) {
                        // categoryPopup cannot be null here, because popupShowing only becomes
                        // true in showCategoryPopup after the popup is created.
                        categoryPopup.dismiss();
                        popupShowing = false;
                    } else {
                        showCategoryPopup();
                    }
                });
                break;
        }

        // The fragment hands reload and loadMore back through the callback, row binding through
        // onBindItem, and row taps open StoreDetailActivity with the shop's id and distance.
        customerListFragment = new CustomerListFragment();
        customerListFragment.setCallback(this);
        customerListFragment.setItemActionListener(this);
        customerListFragment.setAdapterItemListener((position, customer) ->
                StoreDetailActivity.start(this, customer.getShopId(), customer.getDistance()));

        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, customerListFragment).commit();
    }



    @Override
    protected void onResume() {
        super.onResume();
        switch(shopType){
            case 1:
                // Each name must be the same string passed to onPageEnd in onPause, or the page
                // visit is not paired.
                MobclickAgent.onPageStart("今日跟踪");
                break;
            case 2:
                MobclickAgent.onPageStart("锁定客户");
                break;
            case 3:
                MobclickAgent.onPageStart("意向客户");
                break;
            case 4:
                MobclickAgent.onPageStart("成交客户");
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        switch(shopType){
            case 1:
                MobclickAgent.onPageEnd("今日跟踪");
                break;
            case 2:
                MobclickAgent.onPageEnd("锁定客户");
                break;
            case 3:
                MobclickAgent.onPageEnd("意向客户");
                break;
            case 4:
                MobclickAgent.onPageEnd("成交客户");
                break;
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initInjector() {
        // Injection has to come before requestLocation, because requestLocation may call reload,
        // which uses presenter.
        DaggerMainShopListComponent.builder()
                .setMainShopListModule(new ChatModule(this))
                .build()
                .inject(this);

        requestLocation();
    }

    @Override
    protected void releaseResources() {
        // Disposing stops a pending city and district lookup from reporting back after release;
        // locationManager stays null when stored coordinates were already present.
        disposables.dispose();
        if (locationManager != null) {
            locationManager.destroy();
        }
    }

    @Override public void showMessage(Object tag, String message, Object... params) {
        ToastUtils.showShortToast(message);
    }

    @Override public void showCustomers(boolean succeed, List<CustomerBean> customers, boolean refresh, boolean lastPage, int total) {
        // Refreshing stops on success and failure alike.
        customerListFragment.stopRefreshing();
        if (succeed) {
            // Load-more stays on only while the presenter reports pages after this one.
            if (lastPage) {
                customerListFragment.setLoadMoreEnabled(false);
            } else {
                customerListFragment.setLoadMoreEnabled(true);
            }
            // A refresh replaces the list; a later page is appended.
            if (refresh) {
                customerListFragment.showCustomers(customers);
            } else {
                customerListFragment.appendCustomers(customers, lastPage);
            }
            updateTitleCount(total);
        } else {
            // A failure comes flagged as a first page, so only the page number tells a failed
            // load-more, which is asked for again next time.
            if (page > 1) {
                page -= 1;
            }
            ToastUtils.showShortToast("获取数据出错了~~~");
        }
    }


    /**
     * 更新Title的内容
     *
     * @param totalCount
     */
    private void updateTitleCount(int totalCount) {
        // For example, kind 2 with a total of 12 shows "锁定客户(12)"; other kinds leave the title
        // unchanged.
        switch (shopType) {
            case 1:
                ((ActivityMainShopListBinding) binding).tvToolbarTitle.setText("今日需跟踪(" + totalCount + ")");
                break;
            case 2:
                ((ActivityMainShopListBinding) binding).tvToolbarTitle.setText("锁定客户(" + totalCount + ")");
                break;
            case 3:
                ((ActivityMainShopListBinding) binding).tvToolbarTitle.setText("意向客户(" + totalCount + ")");
                break;
            case 4:
                ((ActivityMainShopListBinding) binding).tvToolbarTitle.setText("成交客户(" + totalCount + ")");
                break;
        }
    }

    @Override public void reload() {
        // Also runs after a category change, so a new filter always starts from page 1.
        page = 1;
        presenter.loadRecords(page, shopType, categoryFilter, staffId);
    }

    @Override
    public void loadMore() {
        // For example, page 2 becomes 3 before the request; if that load fails, showCustomers sets
        // it back to 2.
        page += 1;
        presenter.loadRecords(page, shopType, categoryFilter, staffId);
    }

    @Override
    public void onBindItem(CustomerItemBinding itemBinding, CustomerBean customer) {
        itemBinding.tvName.setText(customer.getShopName());
        // The cast avoids integer division, so 1234 is shown as "1.23km".
        itemBinding.tvDistance.setText(String.format("%.2fkm", (double) customer.getDistance() / 1000));

        // Each type becomes "#type ", so ["a","b"] gives "#a #b " with a trailing space, and a
        // null list gives an empty subtitle.
        StringBuilder builder = new StringBuilder();
        List<String> cates = customer.getShopTypes();
        if (cates != null) {
            for (String cate: cates) {
                builder.append("#" + cate + " ");
            }
        }
        itemBinding.tvSubtitle2.setText(builder.toString());//设置副标题
        itemBinding.tvSubtitle1.setVisibility(View.GONE);
    }

    private LocationManagerProxy locationManager;
    private void requestLocation() {
        // A coordinate exactly equal to 0 counts as unknown, so either one at 0 triggers a new
        // location request.
        if (OAApplication.longitude == 0 || OAApplication.latitude == 0) {
            if (locationManager == null) {
                locationManager = LocationManagerProxy.getInstance(this);
            }
            if (locationManager != null) {
                showLoadingWithMessage("正在获取位置信息...");
                // Results arrive in onLocationChanged(AMapLocation), which also closes the loading
                // message shown above.
                locationManager.requestLocationData(
                        "lbs", -1, 50, this);
            } else {
                ToastUtils.showShortToast("获取位置失败~~~");
            }
        } else {
            // Coordinates saved by an earlier fix are reused, and the list loads without asking
            // for a location.
            reload();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The loading message closes whether or not the fix worked.
        dismissLoadingSoon();
        // An empty city counts as a failed fix: it is only logged, and no records are requested.
        if (TextUtils.isEmpty(aMapLocation.getCity())) {
            AppLogger.logInfo(getClass().getSimpleName(), "定位失败~~~");
        } else {
            AppLogger.logInfo(getClass().getSimpleName(), "定位到当前为：" + aMapLocation.getCity() + aMapLocation.getDistrict());
            // Stored app-wide, so later calls to requestLocation skip the location request.
            OAApplication.latitude = aMapLocation.getLatitude();
            OAApplication.longitude = aMapLocation.getLongitude();
            // The list loads before the district lookup finishes and does not depend on its
            // result.
            reload();

            final String city = aMapLocation.getCity();
            final String dist = aMapLocation.getDistrict();

            // The lookup runs on the io scheduler and reports on the main thread; keeping its
            // Disposable in disposables lets releaseResources cancel it.
            disposables.add(io.reactivex.Observable.<DistrictBean>create(new io.reactivex.ObservableOnSubscribe<DistrictBean>() {
                @Override
                public void subscribe(io.reactivex.ObservableEmitter<DistrictBean> e) {
                    // The city is found by the name from the fix; an unknown name ends the stream
                    // with an error toast.
                    CityBean currentCity = RegionRepository.getCityByName(getContext(), city);
                    if (currentCity == null) {
                        e.onError(new Exception("城市为空"));
                    } else {
                        AppLogger.logInfo(getClass().getSimpleName(),
                                "当前城市ID为" + currentCity.getId());
                        DistrictBean currentDistrict = null;
                        // The city is stored even when no district matches later.
                        OAApplication.currentCity = currentCity;
                        if (!TextUtils.isEmpty(OAApplication.currentCity.getId())) {
                            final List<DistrictBean> districts = RegionRepository.getDistrictsOfCity(
                                    getContext(), OAApplication.currentCity.getId());
                            for (DistrictBean district : districts) {
                                // A district matches when the located name starts with its name;
                                // because the loop does not stop, the last match in the list wins.
                                if (dist.startsWith(district.getName())) {
                                    currentDistrict = district;
                                }
                            }
                        }
                        if (currentDistrict == null) {
                            e.onError(new Exception("区域为空"));
                        } else {
                            e.onNext(currentDistrict);
                        }
                    }
                    // Once onError has been emitted, RxJava ignores this onComplete.
                    e.onComplete();
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(district -> {
                        if (district != null) {
                            // Only saved on success; a failed lookup leaves any earlier district
                            // in place.
                            OAApplication.currentDistrict = district;
                            AppLogger.logInfo(getClass().getSimpleName(),
                                    "当前区域(" + district.getName() + ")ID为" + district.getId());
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

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    PopupWindow categoryPopup;
    FilterTabAdapter categoryAdapter;
    /**
     * 0 means all, 1 not expired, 2 expired, as set by the popup list; kinds 1 to 3 cannot open
     * the popup, so they always send 0.
     */
    int categoryFilter = 0;
    /**
     * Cleared by the popup's dismiss listener, so it also turns false when the popup is closed by
     * an outside touch.
     */
    boolean popupShowing = false;

    //展示popuWindows
    final void showCategoryPopup() {
        // The popup is built once, on first opening, and then reused.
        if (categoryPopup == null) {
            initCategoryPopup();
        }
        ((ActivityMainShopListBinding) binding).ivToolbarTitleIcon.setImageResource(R.drawable.ic_arrow_up);
        categoryPopup.showAsDropDown(((ActivityMainShopListBinding) binding).toolbar);
        popupShowing = true;
    }

    //初始化popuWindows
    private void initCategoryPopup() {
        // Each category id equals its list position, which is why the click handler passes the id
        // value to setSelectedPosition.
        List<CategoryBean> categories = new ArrayList<>();
        categories.add(new CategoryBean(0, "全部"));
        categories.add(new CategoryBean(1, "未过期"));
        categories.add(new CategoryBean(2, "已过期"));
        categoryAdapter = new FilterTabAdapter(categories);
        ViewFilterListBinding binding = ViewFilterListBinding.inflate(LayoutInflater.from(getContext()));
        binding.recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((view, position, category) -> {
            // 只有切换到其他分类时才重新加载
            if (categoryFilter != category.getId()) {
                if (category.getId() == 0) {
                    categoryAdapter.setSelectedPosition(0);
                    categoryAdapter.notifyDataSetChanged();
                    categoryFilter = 0;
                } else if (category.getId() == 1) {
                    categoryAdapter.setSelectedPosition(1);
                    categoryAdapter.notifyDataSetChanged();
                    categoryFilter = 1;
                } else if (category.getId() == 2) {
                    categoryAdapter.setSelectedPosition(2);
                    categoryAdapter.notifyDataSetChanged();
                    categoryFilter = 2;
                }
                // Runs after categoryFilter is updated, so the first page is requested with the
                // new filter.
                reload();
            }
            // Closing here also fires the dismiss listener, which resets popupShowing and the
            // arrow.
            categoryPopup.dismiss();
        });

        categoryPopup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        categoryPopup.setTouchable(true);
        categoryPopup.setOutsideTouchable(true);
        // With a background drawable and outside touches enabled, a touch outside the popup
        // dismisses it.
        categoryPopup.setBackgroundDrawable(new ColorDrawable());
        categoryPopup.setOnDismissListener(() -> {
            popupShowing = false;
            ((ActivityMainShopListBinding) this.binding).ivToolbarTitleIcon.setImageResource(R.drawable.ic_arrow_down);
        });
    }
}
