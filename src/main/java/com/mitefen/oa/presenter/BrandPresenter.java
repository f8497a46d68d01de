/*
 * Loads one brand from the repository and shows it through BrandRelay. The name and code passed
 * here are also handed to the relay, which writes them into the returned Brand before display.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.BrandContract;
import com.mitefen.oa.network.ApiExceptionCallback;

import javax.inject.Inject;

public class BrandPresenter extends BasePresenter {
    private BrandContract.Model repository;
    /**
     * Package-private so that BrandRelay can call showBrand and showMessage on it.
     */
    BrandContract.View2 view;

    @Inject
    public BrandPresenter(BrandContract.Model repository, BrandContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    public void loadBrand(String shopId, String brandName, String brandCode) {
        // Request errors go to ApiExceptionCallback on the view rather than to the relay.
        addSubscription(repository.loadBrand(shopId, brandName, brandCode)
                .subscribe(BrandRelay.create(this, brandName, brandCode), new ApiExceptionCallback(view)));
    }
}
