/*
 * Drives the home dashboard: it shows the date and user name, routes debounced taps on the menu
 * items to other screens, and moves and shrinks the search bar as the page scrolls. At injection
 * time it builds the HomePresenter and asks for home flags and the notice, then loads base data,
 * an upload token and the region lists. Presenter results come back through showChannelInfo,
 * showChannel, showResult and showMessage, and the flags decide which items are shown. Location is
 * requested in onResume and torn down in onPause. Each fix is resolved on a background thread into
 * a city and district, which are stored in OAApplication statics.
 */
package com.mitefen.oa.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.bean.NoticeStatusBean;
import com.mitefen.oa.bean.ShopFlagsBean;
import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.databinding.ActivityHomeBinding;
import com.mitefen.oa.di.component.DaggerShopAccessComponent;
import com.mitefen.oa.di.module.PerViewModule;
import com.mitefen.oa.presenter.HomePresenter;
import com.mitefen.oa.e.view.ChannelContract;
import com.mitefen.oa.region.BaseDataLoader;
import com.mitefen.oa.region.QiniuImageUploader;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.rx.RxSchedulers;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.DateUtils;
import com.mitefen.oa.utils.ScreenUtils;
import com.mitefen.oa.utils.ToastUtils;

public class HomeActivity extends BindingBaseActivity implements AMapLocationListener, ChannelContract.View2 {
    /**
     * Latest flags from the presenter; null until the first showChannelInfo, and openMedia,
     * openPlan and showResult do nothing flag-related while it is null.
     */
    private ShopFlagsBean accessConfig;
    private NoticeStatusBean homeData;

    /**
     * Presenter built in initInjector; the load calls route their results back to the show methods
     * of this activity.
     */
    private HomePresenter component;
    private LocationManagerProxy locationManager;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    public ActivityHomeBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_home);
    }

    @Override
    protected void initData() {
        // The date's dashes become slashes, followed by two spaces and the weekday string.
        final String mMonth = DateUtils.formatDate(System.currentTimeMillis()).replace("-", "/");
        final String week = DateUtils.getWeek();

        ((ActivityHomeBinding) binding).includedMineToolbar.tvDate.setText(mMonth + "  " +week);

        // Relies on the application having set userInfo before this screen opens, since its name
        // is read without a null check.
        final UserInfoBean userInfoBean = OAApplication.userInfo;
        ((ActivityHomeBinding) binding).setName(userInfoBean.getName());

        // The proxy is created here, and again in onResume after onPause has destroyed it.
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
        }
    }

    @Override
    protected void initListeners() {
        // rxBinding
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivityHomeBinding) binding).includedMineToolbar.ivSetting)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> openSetting());
        // Every tap stream passes through the same 300 ms debounce transformer from RxSchedulers,
        // so rapid repeated taps collapse into one action.
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivityHomeBinding) binding).tvNotice)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> onSalonClick());
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivityHomeBinding) binding).tvSearch)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> onPlaceholderClick());
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivityHomeBinding) binding).itemMaterial)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> openMedia());
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivityHomeBinding) binding).itemMarketing)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> openPlan());
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivityHomeBinding) binding).itemCustomer)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> openCustomers());
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivityHomeBinding) binding).itemAchievement)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> onCarClick());
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivityHomeBinding) binding).itemKnowledge)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> showDevelopingToast());
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivityHomeBinding) binding).itemVideo)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> showDevelopingToast2());
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivityHomeBinding) binding).tvStoreRecord)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> openMap());
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivityHomeBinding) binding).tvCommunicateRecord)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(o -> openSalonLocked());
        ((ActivityHomeBinding) binding).rlHeader
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    // 未滚动时，把搜索框放在头部底边的中线上
                    if (((ActivityHomeBinding) binding).scrollView.getScrollY() == 0) {
                        // Example: header 400 px, search bar 80 px, status bar 60 px gives 400 -
                        // 40 + 60 = 420, which centres the bar on the header's bottom edge in
                        // window coordinates. This only happens while the page is unscrolled, so
                        // layout passes during a scroll do not reset the animated position.
                        restingY = ((ActivityHomeBinding) binding).rlHeader.getHeight()
                                - ((ActivityHomeBinding) binding).llSearch.getHeight() / 2
                                + ScreenUtils.getStatusBarHeight(getContext());
                        ((ActivityHomeBinding) binding).llSearch.setY(restingY);
                    }
                });
        ((ActivityHomeBinding) binding).scrollView.setOnScrollListener((x, y, oldX, oldY) -> {
            // 随滚动上移并缩小搜索框，直到最小位置
            if (restingY - minY >= y) {
                ((ActivityHomeBinding) binding).llSearch.setY(restingY - y);
                // y is an int and the range is a float, so this is float division. With restingY
                // 420 and minY 12 the range is 408; y = 204 gives progress 0.5, scale 0.925 by 0.9
                // and date alpha 0.4. Past the range the else branch pins the bar at minY with the
                // same scale as progress 1.
                float progress = y / (restingY - minY);
                ((ActivityHomeBinding) binding).llSearch.setScaleX(1.0F - 0.15F * progress);
                ((ActivityHomeBinding) binding).llSearch.setScaleY(1.0F - 0.2F * progress);
                ((ActivityHomeBinding) binding).includedMineToolbar.tvDate.setAlpha(1.0F - progress * 1.2F);
            } else {
                ((ActivityHomeBinding) binding).llSearch.setY(minY);
                ((ActivityHomeBinding) binding).llSearch.setScaleX(0.85F);
                ((ActivityHomeBinding) binding).llSearch.setScaleY(0.8F);
            }
        });
    }

    @Override
    protected void initInjector() {
        // The module receives this activity as the view, which is how presenter results reach the
        // ChannelContract.View2 methods below.
        component = DaggerShopAccessComponent.builder()
                .setShopAccessModule(new PerViewModule(this))
                .build()
                .provideContent();
        // The loading indicator shown here is dismissed by whichever of the result callbacks
        // arrives.
        showLoading();
        component.loadHome();
        component.loadNotice();

        // 请求基础数据
        BaseDataLoader dataLoader = new BaseDataLoader();
        // The cached data is loaded first, then a fresh request is sent.
        dataLoader.loadCachedBaseData();
        dataLoader.requestBaseData();

        QiniuImageUploader qiniu = new QiniuImageUploader(getProgressDialog());
        qiniu.fetchToken();

        // Added to disposables so releaseResources can stop it; it emits only completion, so the
        // bare subscribe has nothing to handle on success.
        disposables.add(
            io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(io.reactivex.ObservableEmitter<Object> e) {
                    // The district list is seeded from the first city of the first province, cast
                    // to CityBean, which requires both lists to be non-empty.
                    OAApplication.cityList = RegionRepository.loadProvinces(activity);
                    OAApplication.districtList = RegionRepository.loadDistricts(activity,
                            ((CityBean) OAApplication.cityList.get(0).getCities().get(0)).getId());
                    e.onComplete();
                }
            }).compose(RxSchedulers.ioMainTransformer())
              .subscribe());
    }

    /**
     * Set by the global layout listener while unscrolled and read by the scroll listener as the
     * bar's start position.
     */
    float restingY;
    /**
     * Stays 0 until the window first gains focus, when view heights are known.
     */
    int minY;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // Integer arithmetic truncates at each step: status bar 72 and search bar 40 give (32
            // / 2) = 16, 16 / 5 = 3, 3 * 4 = 12. A bar taller than the status bar yields a
            // negative value, such as (60 - 100) / 2 / 5 * 4 = -16.
            minY = (ScreenUtils.getStatusBarHeight(getContext()) - ((ActivityHomeBinding) binding).llSearch.getHeight()) / 2 / 5 * 4;
        }
    }

    final void openSetting() {
        ContainerActivity.start(getContext(), "SETTING");
    }
    final void onSalonClick() {
    }
    final void onPlaceholderClick() {
    }
    final void openMedia() {
        MediaActivity.start(getContext());
        // The screen is opened regardless, and the detail request runs only while the media flag
        // is set; its outcome comes back through showResult keyed by "media".
        if (accessConfig != null && accessConfig.isMediaFlag()) {
            component.loadDetail("media");
        }
    }
    /**
     * Unlike openMedia, no screen is opened here; only the plan detail request is sent while the
     * plan flag is set.
     */
    final void openPlan() {
        if (accessConfig != null && accessConfig.isPlanFlag()) {
            component.loadDetail("plan");
        }
    }
    final void openCustomers() {
        CustomerManagementActivity.start(getContext());
    }
    final void onCarClick() {
    }
    final void showDevelopingToast() {
        ToastUtils.showShortToast("玩命开发中...");
    }
    final void showDevelopingToast2() {
        ToastUtils.showShortToast("玩命开发中...");
    }

    final void openMap() {
        MapActivity.start(getContext());
    }
    final void openSalonLocked() {
        ContainerActivity.start(getContext(), "SALON_LOCKED");
    }
    /**
     * 显示频道信息成功
     *
     * @param shopFlags shopFlags
     */
    @Override
    public void showChannelInfo(ShopFlagsBean shopFlags) {
        // A null flags bean leaves the loading indicator and the previous flags untouched.
        if (!isFinishing()) {
            if (shopFlags == null) {
                return;
            }
            // Dismissed before the flags are applied, so whichever presenter callback arrives
            // first ends the loading state.
            dismissLoadingSoon();

            accessConfig = shopFlags;

            boolean materialFlag = accessConfig.isMediaFlag();
            boolean marketingFlag = accessConfig.isPlanFlag();
            boolean customerFlag = accessConfig.isCustomerFlag();
            ((ActivityHomeBinding) binding).itemMaterial.setCanShow(materialFlag);
            ((ActivityHomeBinding) binding).itemMarketing.setCanShow(marketingFlag);
            ((ActivityHomeBinding) binding).itemCustomer.setCanShow(customerFlag);
        }
    }

    @Override
    public void showResult(String from, boolean res) {
        // Ignored when the call failed or the flags have not arrived yet.
        if (accessConfig == null || !res) {
            return;
        }

        // The from keys match the strings passed to loadDetail; after the flag is set to 0,
        // showChannelInfo is reused to re-apply all three item visibilities.
        switch (from) {
            case "media":
                accessConfig.setMediaFlag(0);
                break;
            case "plan":
                accessConfig.setPlanFlag(0);
                break;
        }
        showChannelInfo(accessConfig);
    }

    /**
     * 显示公告信息
     *
     * @param noticeStatusBean noticeStatusBean
     */
    @Override
    public void showChannel(NoticeStatusBean noticeStatusBean) {
        if (!isFinishing()) {
            if (noticeStatusBean == null) {
                return;
            }

            dismissLoadingSoon();

            homeData = noticeStatusBean;
            ((ActivityHomeBinding) binding).llNotice.setVisibility(View.VISIBLE);
            ((ActivityHomeBinding) binding).tvNotice.setText(homeData.getNotice().getContent());
        }
    }

    /**
     * 显示消息
     *
     * @param messageId messageId
     */
    @Override
    public void showMessage(Object messageId, String message, Object... params) {
        if (!isFinishing()) {
            dismissLoadingSoon();

            // Only a messageId equal to "SUCCESS" logs the message and shows the bad-request
            // toast; any other id just dismisses loading.
            if (messageId.equals("SUCCESS")) {
                AppLogger.logError(message);
                ToastUtils.showShortToast(getString(R.string.bad_request));
            }
        }
    }

    @Override
    protected void releaseResources() {
        if (component != null) {
            component.unsubscribe();
        }

        // After dispose, a CompositeDisposable disposes anything added to it at once, so location
        // lookups started later cannot outlive the activity.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
        }
        if (locationManager != null) {
            // Asks for network-based fixes at most every 600000 ms (ten minutes) or after moving
            // 50 metres, delivered to onLocationChanged.
            locationManager.requestLocationData("lbs", 600000, 50, this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping updates and destroying the proxy on every pause means no fixes arrive while the
        // screen is hidden; onResume builds a new one.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
            locationManager = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Failed fixes, with a non-zero error code, are skipped so the stored coordinates only
        // ever come from successful fixes.
        if (location == null || location.getAMapException().getErrorCode() != 0) {
            return;
        }
        AppLogger.logInfo(getClass().getSimpleName(), "定位到当前为：" + location.getCity() + location.getDistrict());
        OAApplication.latitude = location.getLatitude();
        OAApplication.longitude = location.getLongitude();
        final String loc = location.getCity();
        final String dis = location.getDistrict();
        disposables.add(
            io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<CityBean>() {
                @Override
                public void subscribe(io.reactivex.ObservableEmitter<CityBean> e) {
                    // The city lookup by name runs on the io scheduler set below, keeping the
                    // region file reads off the main thread.
                    CityBean cityBean = RegionRepository.findCity(getContext(), loc);
                    e.onNext(cityBean);
                }
            })
            .flatMap(city -> {
                AppLogger.logInfo(getClass().getSimpleName(), "当前城市ID为" + city.getId());
                OAApplication.currentCity = city;
                // An empty city id ends the chain without a district, leaving
                // OAApplication.currentDistrict at its previous value.
                if (!TextUtils.isEmpty(OAApplication.currentCity.getId())) {
                    // 按区域名前缀匹配定位到的区域
                    for (DistrictBean district : RegionRepository.loadDistricts(getContext(), OAApplication.currentCity.getId())) {
                        // The located name must start with the stored name, so a located "朝阳区"
                        // matches a stored "朝阳"; the first match in list order wins.
                        if (dis.startsWith(district.getName())) {
                            return io.reactivex.Observable.just(district);
                        }
                    }
                    return io.reactivex.Observable.<DistrictBean>empty();
                }
                return io.reactivex.Observable.<DistrictBean>empty();
            })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(district -> {
                if (district != null) {
                    OAApplication.currentDistrict = district;
                    AppLogger.logInfo(getClass().getSimpleName(),
                            "当前区域(" + district.getName() + ")ID为" + district.getId());
                }
            }, Throwable::printStackTrace));
    }

    /**
     * Only the AMapLocation overload does work; this overload and the three callbacks below are
     * empty because the listener interface requires them.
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
}
