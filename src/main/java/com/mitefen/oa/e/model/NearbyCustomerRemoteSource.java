/*
 * Searches for customers near a shop through the shared API, passing the shop id, keyword and
 * longTime value unchanged. The request runs on the io scheduler, and results arrive on the
 * Android main thread with errors delayed until queued items are delivered.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.page.SummaryResponse;
import com.mitefen.oa.e.view.CustomerSearchContract;
import com.mitefen.oa.net.Response2;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class NearbyCustomerRemoteSource implements CustomerSearchContract.Model {

    @Inject
    public NearbyCustomerRemoteSource() {}

    @Override
    public Observable<Response2<SummaryResponse<CustomerBean>>> loadCustomers(String shopId, String keyword, String longTime) {
        return OAApplication.getInstance().getApi().getNearbyCustomerByShopId(shopId, keyword, longTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);
    }
}
