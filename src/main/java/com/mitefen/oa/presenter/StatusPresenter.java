package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.CustomerTagContract;
import com.mitefen.oa.network.ApiExceptionCallback;

public class StatusPresenter extends BasePresenter {

    private CustomerTagContract.Model view;
    CustomerTagContract.View2 repository;

    public StatusPresenter(CustomerTagContract.View2 repository, CustomerTagContract.Model view) {
        this.view = view;
        this.repository = repository;
    }

    public void updateStatus(int customerId, String status) {
        // customerId is sent as a String, e.g. 42 becomes "42".
        addSubscription(view.loadTags(String.valueOf(customerId), status)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        repository.showTags(result.response);
                    } else {
                        // Server message is shown under the "FAILURE" tag. Thrown errors go to
                        // ApiExceptionCallback instead.
                        repository.showMessage("FAILURE", result.message);
                    }
                }, new ApiExceptionCallback(repository)));
    }
}
