/*
 * Loads detail data from its repository and passes it to the view, with ApiExceptionCallback
 * handling stream errors. It has no injection constructor, so whoever creates it supplies the view
 * and the repository.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.DetailBean;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.DetailContract;
import com.mitefen.oa.net.Response2;
import com.mitefen.oa.network.ApiExceptionCallback;

public class InfoPresenter extends BasePresenter {

    DetailContract.View2 view;
    private DetailContract.Repository model;

    public InfoPresenter(DetailContract.View2 view, DetailContract.Repository model) {
        this.model = model;
        this.view = view;
    }

    public void load() {
        addSubscription(model.loadDetail()
                .subscribe(DataSuccessConsumer.create(this),
                        new ApiExceptionCallback(view)));
    }

    /**
     * On success the payload is cast to DetailBean, so a payload of any other type throws
     * ClassCastException.
     */
    static void onDetailLoaded(InfoPresenter presenter, Response2 response) {
        if (response.isSuccess()) {
            presenter.view.showDetail(true, (DetailBean) response.response);
        } else {
            presenter.view.showDetail(false, null);
        }
    }
}
