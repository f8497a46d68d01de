/*
 * Loads the main shop list for a tag and area through the shared API, running the request on the
 * io scheduler and delivering on the Android main thread.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ItemList;
import com.mitefen.oa.e.view.CustomerTagContract;
import com.mitefen.oa.net.Response2;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class MainShopRemoteSource implements CustomerTagContract.Model {

    @Inject
    MainShopRemoteSource() {}

    @Override
    public Observable<Response2<List<ItemList<CustomerBean>>>> loadTags(String tagId, String areaId) {
        // The true flag delays errors on the main thread until items already queued there are
        // delivered, so an error does not cut off a result that arrived first.
        return OAApplication.getInstance().getApi().getMainShopList(tagId, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);

    }
}
