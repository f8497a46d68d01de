/*
 * Loads one item by its numeric id and shows it through DetailRelay. Request errors go to
 * ApiExceptionCallback on the view.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.ItemContract;
import com.mitefen.oa.network.ApiExceptionCallback;

import javax.inject.Inject;

public class DetailPresenter2 extends BasePresenter {

    @Inject
    public DetailPresenter2(ItemContract.Model repository, ItemContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    private ItemContract.Model repository;
    /**
     * Package-private so that DetailRelay can call showItem and showMessage on it.
     */
    ItemContract.View2 view;

    public void loadDetail(int productId) {
        addSubscription(repository.loadItem(productId)
                .subscribe(DetailRelay.create(this), new ApiExceptionCallback(view)));
    }
}
