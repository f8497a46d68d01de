/*
 * Sends a customer id and a status to the repository's loadTags and shows the returned tags. An
 * unsuccessful reply shows the server message under "FAILURE", and errors thrown by the request go
 * to ApiExceptionCallback.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.CustomerTagContract;
import com.mitefen.oa.network.ApiExceptionCallback;

public class StatusPresenter extends BasePresenter {

    private CustomerTagContract.Model repository;
    CustomerTagContract.View2 view;

    public StatusPresenter(CustomerTagContract.View2 view, CustomerTagContract.Model repository) {
        this.repository = repository;
        this.view = view;
    }

    public void updateStatus(int customerId, String status) {
        // String.valueOf turns the int id into text, so 42 is sent as "42".
        addSubscription(repository.loadTags(String.valueOf(customerId), status)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showTags(result.response);
                    } else {
                        view.showMessage("FAILURE", result.message);
                    }
                }, new ApiExceptionCallback(view)));
    }
}
