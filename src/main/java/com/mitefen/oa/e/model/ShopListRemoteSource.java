/*
 * Loads one page of shops of a given type for a staff member around the location stored in
 * OAApplication, sending every argument to the API as a string. The request runs on io and
 * delivers on the main thread.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.e.view.CustomerPageContract;
import com.mitefen.oa.net.Response2;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ShopListRemoteSource implements CustomerPageContract.Model {

    @Inject
    public ShopListRemoteSource() {}

    @Override
    public Observable<Response2<PageBean<CustomerBean>>> loadCustomers(int regionCode, int type, int page, long staffId) {
        // The coordinates are read from static fields at call time. The API takes longitude first,
        // then latitude.
        String latitude = OAApplication.latitude + "";
        String longitude = OAApplication.longitude + "";
        // Numbers become decimal strings, so regionCode 5, type 2, page 1 and staffId 42 are sent
        // as "5", "2", "1" and "42".
        return OAApplication.getInstance().getApi().getShopListByType(longitude,latitude,regionCode + "", type + "", page + "", staffId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
