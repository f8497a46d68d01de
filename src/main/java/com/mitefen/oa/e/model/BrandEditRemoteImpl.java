/*
 * Saves one brand on the server: the brand name, English name and logo URL go to the save endpoint
 * with the current login token, and the server's reply comes back as an Observable.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.e.view.BrandContract;
import com.mitefen.oa.net.Response2;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BrandEditRemoteImpl implements BrandContract.Model {

    @Inject
    public BrandEditRemoteImpl() { /* Empty */ }

    @Override
    public Observable<Response2<Brand>> loadBrand(final String brandName,
                                         final String enName,
                                         final String logoUrl) {
        // The token is read when loadBrand runs, not when the result is subscribed. delayError
        // true keeps replies that are already queued ahead of any error on the main thread.
        return OAApplication.getInstance()
                            .getApi()
                            .saveBrand(brandName, enName, logoUrl,
                                OAApplication.getInstance().getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true);
    }

}
