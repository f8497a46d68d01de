/*
 * Loads one region by customer id, or a count taken from the region request, and reports each to
 * the view with a success flag. Errors thrown by either request go to ApiExceptionCallback.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.RegionContract;
import com.mitefen.oa.network.ApiExceptionCallback;

public class DetailPresenter extends BasePresenter {

    private RegionContract.Model repository;
    RegionContract.View2 view;

    public DetailPresenter(RegionContract.View2 view, RegionContract.Model repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadDetail(String customerId) {
        addSubscription(repository.loadRegion(customerId)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The customer id is passed back to the view in both outcomes, next to the
                        // region or null.
                        view.showRegion(true, result.response, customerId);
                    } else {
                        view.showRegion(false, null, customerId);
                    }
                }, new ApiExceptionCallback(view)));
    }

    public void loadCount() {
        addSubscription(repository.loadRegions()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showCount(true, result.response.getCount());
                    } else {
                        // A failed reply is reported with -1 as the count value.
                        view.showCount(false, -1);
                    }
                }, new ApiExceptionCallback(view)));
    }
}
