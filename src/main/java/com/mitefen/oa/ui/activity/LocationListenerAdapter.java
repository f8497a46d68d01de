/*
 * Handles AMap location results for FollowEditActivity.locate. A result without a city name counts
 * as a failure: loading is dismissed and a toast is shown. On success, latitude and longitude go
 * into OAApplication, the pending callback runs, and an io-thread chain looks up the city by name
 * and the first district whose name starts the reported district, storing both in OAApplication.
 * The chain is added to the activity's disposables, so releaseResources disposes it.
 */
package com.mitefen.oa.ui.activity;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.region.CityDbHelper;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class LocationListenerAdapter implements AMapLocationListener {
    final FollowEditActivity activity;
    final FollowEditActivity.LocationCallback callback;

    LocationListenerAdapter(FollowEditActivity activity, FollowEditActivity.LocationCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // 定位失败返回数据为空
        if (TextUtils.isEmpty(aMapLocation.getCity())) {
            AppLogger.logInfo(getClass().getSimpleName(), "定位失败~~~");
            activity.dismissLoadingAfter(0);
            ToastUtils.showShortToast("获取位置失败~~~");
        } else {
            AppLogger.logInfo(getClass().getSimpleName(),
                    "定位到当前为：" + aMapLocation.getCity() + aMapLocation.getDistrict());
            // The coordinates are stored before the callback runs, so the save step writes the new
            // values.
            OAApplication.latitude = aMapLocation.getLatitude();
            OAApplication.longitude = aMapLocation.getLongitude();
            if (callback != null) {
                callback.onLocated();
            }

            // 匹配城市id
            String curCityName = aMapLocation.getCity();
            final String curDistrict = aMapLocation.getDistrict();
            // The database lookups run on an io thread and the result is delivered on the main
            // thread. Errors are only printed.
            activity.disposables.add(
                    Observable.<CityBean>create(emitter ->
                            emitter.onNext(CityDbHelper.findCity(activity.getContext(), curCityName)))
                            .flatMap(city -> {
                                AppLogger.logInfo(getClass().getSimpleName(), "当前城市ID为" + city.getId());
                                OAApplication.currentCity = city;
                                if (!TextUtils.isEmpty(OAApplication.currentCity.getId())) {
                                    // 匹配区域
                                    for (DistrictBean district : CityDbHelper.findDistricts(activity.getContext(),
                                            OAApplication.currentCity.getId())) {
                                        // Prefix match: a stored name such as "X" matches a
                                        // reported district "X District". The first match wins; no
                                        // match yields an empty stream and leaves currentDistrict
                                        // unchanged.
                                        if (curDistrict.startsWith(district.getName())) {
                                            return Observable.just(district);
                                        }
                                    }
                                    return Observable.<DistrictBean>empty();
                                }
                                return Observable.<DistrictBean>empty();
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(district -> {
                                if (district != null) {
                                    OAApplication.currentDistrict = district;
                                    AppLogger.logInfo(getClass().getSimpleName(),
                                            "当前区域(" + district.getName() + ")ID为" + district.getId());
                                }
                            }, Throwable::printStackTrace));
        }
    }

    /**
     * The plain Android Location callbacks required by the interface are left empty; only the
     * AMapLocation overload does work.
     */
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
}
