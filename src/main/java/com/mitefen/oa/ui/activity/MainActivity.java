/*
 * Hosts the three-tab home screen and fills shared application state at startup. initData builds a
 * pager of three prebuilt fragments linked to a tab bar. initInjector injects the presenter and
 * then starts loads; the show* callbacks that receive results overwrite lists held on
 * OAApplication. Location updates run between onResume and onStop, and each fix is matched to a
 * stored city and district on an IO thread. A lazily built quick menu opens four screens, and a
 * member dialog lets MainFragment reload data for another staff member.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.BaseOptionsBean;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.bean.StaffBean;
import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.databinding.ActivityMainBinding;
import com.mitefen.oa.di.component.DaggerMainComponent;
import com.mitefen.oa.di.module.StoreModule2;
import com.mitefen.oa.region.BaseDataLoader;
import com.mitefen.oa.region.QiniuImageUploader;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.rx.RxSchedulers;
import com.mitefen.oa.e.view.UserInfoContract;
import com.mitefen.oa.presenter.OptionsPresenter;
import com.mitefen.oa.ui.fragment.LazyFragment;
import com.mitefen.oa.ui.fragment.MainFragment;
import com.mitefen.oa.ui.fragment.MineFragment;
import com.mitefen.oa.ui.fragment.WorkFragment;
import com.mitefen.oa.ui.widget.QuickMenu;
import com.mitefen.oa.ui.widget.SelectDialog;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ToastUtils;
import com.mitefen.oa.utils.UpdateChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as the listener for clicks, location fixes, presenter results, MainFragment refresh
 * requests and quick-menu picks, and supplies the Context that UpdateChecker asks for.
 */
public class MainActivity extends BindingBaseActivity<ActivityMainBinding>
        implements View.OnClickListener,
        AMapLocationListener, UserInfoContract.View2, MainFragment.RefreshListener,
        QuickMenu.QuickMenuListener, UpdateChecker.HostContextProvider {
    /**
     * Order matches pager positions 0..2 and the tabIcons array, so all three must be kept in
     * step.
     */
    private static final String[] titles = {"首页", "工作", "我的"};
    MainPagerAdapter pagerAdapter;
    /**
     * Non-null only between its creation (initData or onResume) and onStop, which destroys it.
     */
    private LocationManagerProxy locationManager;
    private static final int[] tabIcons = {
            R.drawable.selector_tab_home,
            R.drawable.selector_tab_work,
            R.drawable.selector_tab_mine
    };

    /**
     * Filled by the Dagger call at the start of initInjector, and null before that.
     */
    @Inject
    OptionsPresenter presenter;
    /**
     * Collects the region and district lookups so that releaseResources can stop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public ActivityMainBinding createBinding(Bundle saveInstance) {
        return DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    protected void initData() {
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments alive, so switching tabs never
        // rebuilds them.
        binding.pager.setOffscreenPageLimit(pagerAdapter.getCount());
        // One tab per page. getCount() returns 3, so titles[0..2] and tabIcons[0..2] are used here.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab()
                    .setCustomView(R.layout.item_main_tab)
                    .setIcon(tabIcons[i]).setText(titles[i]));
        }

        // The manager is created here first. onStop destroys and nulls it, and onResume creates
        // it again before requesting updates.
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(MainActivity.this);
        }
    }

    @Override
    protected void initListeners() {
        // The two listeners link the views both ways: swiping the pager moves the tab indicator,
        // and tapping a tab moves the pager.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));

        binding.ivQuickMenu.setOnClickListener(this);
    }

    @Override
    protected void initInjector() {
        // Injection must come first, because every presenter call below reads the injected field.
        DaggerMainComponent.builder().setMainModule(new StoreModule2(this)).build().inject(this);

        // List loading is delayed by 600 ms and delivered on the main thread.
        Observable.timer(600L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> presenter.loadLists());

        // Cached base data is loaded before the fresh request is sent.
        BaseDataLoader baseDataLoader = new BaseDataLoader();
        baseDataLoader.loadCachedBaseData();
        baseDataLoader.requestBaseData();

        // Options are requested only while the shared user reports them as not yet loaded.
        if (!OAApplication.userInfo.isOptionsLoaded()) {
            presenter.loadOptions();
        }

        // The selected member starts as the logged-in user, with the numeric id turned into a
        // string (id 12 becomes "12"); onRefreshRequested compares against it to preselect a
        // dialog row.
        currentMember = new StaffBean();
        UserInfoBean user = OAApplication.userInfo;
        currentMember.setStaffId(user.getId() + "");
        currentMember.setStaffName(user.getName());

        QiniuImageUploader qiniuImageUploader = new QiniuImageUploader(getProgressDialog());
        qiniuImageUploader.fetchToken();

        // 加载省份列表及默认城市的区域列表
        disposables.add(Observable.create(emitter -> {
            // Stores all provinces, then the districts of the first city of the first province, on
            // OAApplication; the cast is needed because getCities() elements are read as CityBean
            // here.
            OAApplication.provinces = RegionRepository.loadProvinces(activity);
            OAApplication.districts = RegionRepository.findDistricts(activity,
                    ((CityBean) OAApplication.provinces.get(0).getCities().get(0)).getId());
            emitter.onComplete();
        }).compose(RxSchedulers.ioMainTransformer()).subscribe());

        // 获取用户信息
        presenter.loadUserInfo(OAApplication.userInfo.getId());

        // 检测软件更新
        UpdateChecker manualUpdateChecker = new UpdateChecker(this, true);
        // Receives this activity, which also serves as its HostContextProvider through
        // getHostContext.
        manualUpdateChecker.checkUpdate();

        // 是否推送通知启动？
        if (getIntent().getBooleanExtra("app_start_from_notification", false)) {
            // Opens the notification list 500 ms after start on the main thread, when the launch
            // intent carries the notification flag.
            Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> NotificationListActivity.start(MainActivity.this));
        }
    }

    @Override
    protected void releaseResources() {
        // Disposing stops pending region and district lookups from delivering results after
        // release.
        if (!disposables.isDisposed())
            disposables.dispose();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (locationManager != null) {
            // Updates are removed before destroy, and the field is nulled so that onResume builds
            // a new proxy.
            locationManager.removeUpdates(this);
            locationManager.destroy();
            locationManager = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume, the instance from initData is reused; after an onStop the field is
        // null and a fresh proxy is made.
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(MainActivity.this);
        }
        if (locationManager != null) {
            // Asks for fixes at a minimum interval of 600000 ms (ten minutes) and a minimum
            // distance of 50, delivered to onLocationChanged(AMapLocation).
            locationManager.requestLocationData("lbs", 600000, 50, this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the base class's handleBackPress instead of the default finish.
        handleBackPress();
    }

    /**
     * Creates its three fragments once, when constructed, and always hands back those same
     * instances.
     */
    class MainPagerAdapter extends FragmentStatePagerAdapter {
        MainFragment mainFragment = MainFragment.newInstance();
        private WorkFragment workFragment;
        private MineFragment mineFragment;

        MainPagerAdapter(FragmentManager manager) {
            super(manager);
            // Refresh requests from the home fragment arrive at onRefreshRequested in this
            // activity.
            mainFragment.setRefreshListener(MainActivity.this);
            workFragment = WorkFragment.newInstance();
            mineFragment = MineFragment.newInstance();
        }

        @Override
        public Fragment getItem(int position) {
            LazyFragment fragment;
            switch (position) {
                case 0:
                    fragment = mainFragment;
                    break;
                case 1:
                    fragment = workFragment;
                    break;
                case 2:
                    fragment = mineFragment;
                    break;
                // Any position outside 0..2 falls back to the home fragment.
                default:
                    fragment = mainFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // This count drives the tab loop and the offscreen limit in initData, so it must match
            // the length of titles and tabIcons.
            return 3;
        }
    }

    /**
     * Left empty; only AMapLocation fixes are acted on.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An empty city marks a failed fix. It is only logged, and the shared coordinates keep
        // their old values.
        if (TextUtils.isEmpty(aMapLocation.getCity())) {
            AppLogger.logInfo(getClass().getSimpleName(), "定位失败！");
        } else {
            AppLogger.logInfo(getClass().getSimpleName(),
                    "定位到当前为：" + aMapLocation.getCity() + aMapLocation.getDistrict());

            OAApplication.latitude = aMapLocation.getLatitude();// 获取纬度
            OAApplication.longitude = aMapLocation.getLongitude();// 获取经度

            final String city = aMapLocation.getCity();
            final String district = aMapLocation.getDistrict();
            // The city and district lookup runs on an IO thread and its result is handled on the
            // main thread. A city with no match, or no matching district, ends in an error that
            // shows a toast. currentCity is set before the district search, so it can change even
            // when the district lookup then fails.
            disposables.add(Observable.create(new ObservableOnSubscribe<DistrictBean>() {
                @Override
                public void subscribe(ObservableEmitter<DistrictBean> e) throws Exception {
                    CityBean cityBean = RegionRepository.findCity(getContext(), city);
                    if (cityBean == null) {
                        e.onError(new Exception("城市为空"));
                    } else {
                        AppLogger.logInfo(getClass().getSimpleName(), "当前城市ID为" + cityBean.getId());
                        OAApplication.currentCity = cityBean;

                        DistrictBean tempDistrict = null;
                        if (!TextUtils.isEmpty(OAApplication.currentCity.getId())) {
                            List<DistrictBean> districts = RegionRepository.findDistricts(getContext(), OAApplication.currentCity.getId());
                            // The loop has no break, so the last entry whose name starts the fix's
                            // district wins; for example, a fix district "Haidian District"
                            // matches an entry named "Haidian".
                            for (DistrictBean temp : districts) {
                                if (district.startsWith(temp.getName())) {
                                    tempDistrict = temp;
                                }
                            }
                        }

                        // With no matching district, the error path runs and currentDistrict keeps
                        // its previous value.
                        if (tempDistrict == null) {
                            e.onError(new Exception("区域为空"));
                        } else {
                            e.onNext(tempDistrict);
                        }
                    }
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(districtBean -> {
                        if (districtBean != null) {
                            OAApplication.currentDistrict = districtBean;
                            AppLogger.logInfo(getClass().getSimpleName(),
                                    "当前区域(" + districtBean.getName() + ")ID为" + districtBean.getId());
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

    private QuickMenu quickMenu;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_quick_menu:
                // Built on the first tap only; later taps show the same menu.
                if (quickMenu == null) {
                    quickMenu = new QuickMenu(this);
                    quickMenu.setDuration(250);
                    quickMenu.setRadius(60);
                    quickMenu.setColor(0xF5FFFFFF);
                    quickMenu.setListener(this);
                    quickMenu.setInterpolator(new AccelerateInterpolator());

                    // The order items are added here fixes positions 0..3 in onMenuItemClick, so
                    // both must change together.
                    List<QuickMenu.QuickMenuItem> menuItems = new ArrayList<>();
                    LayoutInflater inflater = LayoutInflater.from(this);

                    com.mitefen.oa.databinding.MenuItemBinding menuItem1 = com.mitefen.oa.databinding.MenuItemBinding.inflate(inflater);
                    menuItem1.ivMenuItem.setImageResource(R.drawable.home_icon_fast_follow);
                    menuItem1.tvMenuItem.setText("写跟踪");
                    menuItems.add(new QuickMenu.QuickMenuItem(this, menuItem1.getRoot()));

                    com.mitefen.oa.databinding.MenuItemBinding menuItem2 = com.mitefen.oa.databinding.MenuItemBinding.inflate(inflater);
                    menuItem2.ivMenuItem.setImageResource(R.drawable.home_icon_fast_remind);
                    menuItem2.tvMenuItem.setText("设提醒");
                    menuItems.add(new QuickMenu.QuickMenuItem(this, menuItem2.getRoot()));

                    com.mitefen.oa.databinding.MenuItemBinding menuItem3 = com.mitefen.oa.databinding.MenuItemBinding.inflate(inflater);
                    menuItem3.ivMenuItem.setImageResource(R.drawable.home_icon_fast_nearby);
                    menuItem3.tvMenuItem.setText("附近客户");
                    menuItems.add(new QuickMenu.QuickMenuItem(this, menuItem3.getRoot()));

                    com.mitefen.oa.databinding.MenuItemBinding menuItem4 = com.mitefen.oa.databinding.MenuItemBinding.inflate(inflater);
                    menuItem4.ivMenuItem.setImageResource(R.drawable.home_icon_fast_entry);
                    menuItem4.tvMenuItem.setText("录入客户");
                    menuItems.add(new QuickMenu.QuickMenuItem(this, menuItem4.getRoot()));

                    quickMenu.setItems(menuItems);
                }

                quickMenu.show();
                break;
        }
    }

    @Override
    public void onMenuItemClick(QuickMenu.QuickMenuItem item, int position) {
        // Positions follow the order of items built in onClick; unknown positions do nothing.
        switch (position) {
            case 0: // 写跟踪
                FollowEditActivity.start(this);
                break;
            case 1: // 设提醒
                ReminderEditActivity.start(this);
                break;
            case 2: // 附近客户
                MapActivity.start(this);
                break;
            case 3: // 录入客户
                ShopActivity.start2(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(Object id, String message, Object... args) {
        // The id and args are ignored; only the message text is shown.
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showRoles(boolean success, List<ParamBean> lists) {
        // On success the shared list's contents are replaced; on failure, here and in the similar
        // callbacks below, the previous values stay.
        if (success) {
            OAApplication.provinceParams.clear();
            OAApplication.provinceParams.addAll(lists);
        }
    }

    @Override
    public void showDepartments(boolean success, List<ParamBean> lists) {
        if (success) {
            OAApplication.cityParams.clear();
            OAApplication.cityParams.addAll(lists);
        }
    }

    @Override
    public void showPositions(boolean success, List<ParamBean> extraParams) {
        if (success) {
            OAApplication.districtParams.clear();
            OAApplication.districtParams.addAll(extraParams);
        }
    }

    @Override
    public void showLevels(boolean success, List<ParamBean> statusParams) {
        if (success) {
            OAApplication.townParams.clear();
            OAApplication.townParams.addAll(statusParams);
        }
    }

    @Override
    public void showTags(boolean success, List<ParamBean> filterParams) {
        if (success) {
            OAApplication.filterParams.clear();
            OAApplication.filterParams.addAll(filterParams);
        }
    }

    @Override
    public void showOptions(boolean success, BaseOptionsBean baseOptions) {
        // Each of the six shared lists is cleared and refilled from the getter paired with it
        // here; a failed load leaves all six unchanged.
        if (success) {
            OAApplication.searchHistory.clear();
            OAApplication.searchHistory.addAll(baseOptions.getShopTypes());

            OAApplication.districtNames.clear();
            OAApplication.districtNames.addAll(baseOptions.getInternet());

            OAApplication.cityNames.clear();
            OAApplication.cityNames.addAll(baseOptions.getDetails());

            OAApplication.shopTypes.clear();
            OAApplication.shopTypes.addAll(baseOptions.getGrade());

            OAApplication.orderTypes.clear();
            OAApplication.orderTypes.addAll(baseOptions.getChain());

            OAApplication.filterTypes.clear();
            OAApplication.filterTypes.addAll(baseOptions.getTraceTypes());
        }
    }

    @Override
    public void showAssignees(boolean success, List<StaffBean> staffBeen) {
        if (success) {
            // Replaces the staff list that onRefreshRequested turns into dialog labels.
            members.clear();
            members.addAll(staffBeen);
        } else {
            ToastUtils.showShortToast("获取团队成员失败~~~");
        }
    }

    @Override
    public void showUserInfo(boolean success, UserInfoBean user) {
        // A failed load keeps the shared user, so later readers never see null.
        if (success) {
            OAApplication.userInfo = user;
        }
    }

    /**
     * Built once, on the first refresh request with members, and reused after that.
     */
    private SelectDialog dataSourceDialog;
    /**
     * After the first dialog build, it also holds a default entry at index 0.
     */
    List<StaffBean> members = new ArrayList<>();
    StaffBean currentMember;

    @Override
    public void onRefreshRequested() {
        // Nothing is shown until showAssignees has delivered at least one member.
        if (this.members == null || this.members.size() == 0) return;

        if (dataSourceDialog == null) {
            // A default entry with id "0" and the user's name is put at index 0, so dialog label i
            // always refers to members.get(i).
            StaffBean defaultBean = new StaffBean();
            defaultBean.setStaffId("0");
            defaultBean.setStaffName(OAApplication.userInfo.getName());
            members.add(0, defaultBean);

            List<String> memberNames = new ArrayList<>();
            int selectedIndex = -1;
            // Example: members [A id "7", B id "9"] with currentMember id "9" become [default "0",
            // A, B], giving selectedIndex 2; with no match it stays -1.
            for (int i = 0; i < members.size(); i++) {
                StaffBean temp = members.get(i);
                if (temp.getStaffId().equals(currentMember.getStaffId())) {
                    selectedIndex = i;
                }
                memberNames.add(temp.getStaffName());
            }

            dataSourceDialog = new SelectDialog.Builder()
                    .setContext(this).setTitle("数据来源").setCancelable(true)
                    .setMode(0).setLabels(memberNames)
                    .setOnItemClickListener((position, text) -> {
                        // The clicked position indexes members directly, and the chosen member is
                        // passed to the home fragment to reload its data.
                        currentMember = members.get(position);
                        if (pagerAdapter.mainFragment != null) {
                            pagerAdapter.mainFragment.updateShopInfo(currentMember);
                        }
                    })
                    .build();

            dataSourceDialog.selectItem(selectedIndex);
        }
        dataSourceDialog.show();
    }

    @Override
    public Context getHostContext() {
        // Returns this activity as the Context that UpdateChecker uses.
        return this;
    }
}
