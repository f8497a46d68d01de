/*
 * Fetches a paged store list by item count, page index, page size and key, and returns a
 * ListResponse rather than a Response2.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.SalonBean;
import com.mitefen.oa.e.view.ListContract;
import com.mitefen.oa.net.ListResponse;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class StoreRemoteImpl implements ListContract.Model {

    @Override
    public Observable<ListResponse<List<SalonBean>>> loadList(int itemCount,
                                                     int pageIndex,
                                                     int pageSize,
                                                     String key) {
        // Only observeOn is applied, so the request starts on the subscribing thread unless the
        // API Observable sets its own scheduler.
        return OAApplication.getInstance()
                            .getApi()
                            .getStoreList(itemCount, pageIndex, pageSize, key)
            .observeOn(AndroidSchedulers.mainThread());
    }
}
