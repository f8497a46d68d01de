/*
 * Fetches two pieces of main-page data through the shared API from OAApplication. loadRegion
 * passes its code to getMainPageData, and loadRegions sends the stored token to
 * getNotificationUnreadCount. Both requests subscribe on the io scheduler and deliver on the
 * Android main thread, so consumers can update views directly.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CountBean;
import com.mitefen.oa.bean.UsageSummary;
import com.mitefen.oa.e.view.RegionContract;
import com.mitefen.oa.net.Response2;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class MainPageRemoteSource implements RegionContract.Model {

    @Inject
    public MainPageRemoteSource() {}

    @Override
    public Observable<Response2<UsageSummary>> loadRegion(String regionCode) {
        return OAApplication.getInstance().getApi().getMainPageData(regionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response2<CountBean>> loadRegions() {
        // The token is read when loadRegions is called, not when the stream is subscribed, so a
        // token changed in between is not sent.
        String code = OAApplication.getInstance().getToken();
        return OAApplication.getInstance().getApi().getNotificationUnreadCount(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
