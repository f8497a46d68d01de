/*
 * Loads a page of shops filtered by area, type, status, staff, level and group ids around the
 * location stored in OAApplication. The request subscribes on io and delivers on the main thread.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.e.view.CustomerFilterContract;
import com.mitefen.oa.net.Response2;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ShopLocationRemoteSource implements CustomerFilterContract.Model {

    @Inject
    public ShopLocationRemoteSource() {}

    @Override
    public Observable<Response2<PageBean<CustomerBean>>> loadCustomers(String areaId, String type, String status, String staffId,
                                                                     int page, List<String> groupId,String level, int pageSize) {
        // The array is sized to the list, so toArray fills it in place. For example, ["3","7"]
        // becomes {"3","7"} and an empty list gives an empty array, while a null list throws
        // NullPointerException.
        String[] json = new String[groupId.size()];
        groupId.toArray(json);
        String longitude = OAApplication.longitude+"";
        String latitude = OAApplication.latitude+"";
        return OAApplication.getInstance().getApi().getShopByLocation(areaId,type, longitude, latitude, status, staffId, page + "", level, pageSize+"", json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
