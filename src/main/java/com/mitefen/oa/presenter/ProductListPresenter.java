/*
 * Loads one page of products for the user id stored in the static OAApplication.userId, which is
 * read each time loadProducts runs, and shows the result through ProductListResultRelay.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.e.model.StoreRemoteImpl;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.ListContract;
import com.mitefen.oa.network.ApiExceptionCallback;

import javax.inject.Inject;

public class ProductListPresenter extends BasePresenter {

    @Inject
    public ProductListPresenter(ListContract.View2 view) {
        this.view = view;
        // The repository is created here rather than injected, which is why the injection factory
        // supplies only the view.
        this.repository = new StoreRemoteImpl();
    }

    ListContract.View2 view;
    private ListContract.Model repository;

    public void loadProducts(int pager, int pagerIndex, String keywords){
        // pager, pagerIndex and keywords are forwarded unchanged. Errors go to
        // ApiExceptionCallback on the view.
        addSubscription(repository.loadList(OAApplication.userId, pager, pagerIndex, keywords)
                .subscribe(ProductListResultRelay.create(this), new ApiExceptionCallback(view)));
    }
}
