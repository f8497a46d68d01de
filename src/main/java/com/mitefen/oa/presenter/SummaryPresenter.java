/*
 * Searches customers by form, core and length, then reports the response's summary through
 * showTags and a page of customers through showCustomers. Errors thrown by the request go to
 * ApiExceptionCallback.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.CustomerSearchContract;
import com.mitefen.oa.network.ApiExceptionCallback;

public class SummaryPresenter extends BasePresenter {

    private CustomerSearchContract.Model repository;
    CustomerSearchContract.View2 view;

    public SummaryPresenter(CustomerSearchContract.View2 view, CustomerSearchContract.Model repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadSummary(long form, String core, String length) {
        // Concatenating with "" turns the long into its decimal string, so 7 is sent as "7".
        addSubscription(repository.loadCustomers("" + form, core, length)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        int currentPage = result.response.getPage();
                        int totalPages = result.response.getTotalPages();
                        // On success showTags runs before showCustomers. On an unsuccessful reply
                        // only showCustomers is called, with page 0 marked last.
                        view.showTags(result.response.getSummary());
                        view.showCustomers(true, result.response.getList(), currentPage, currentPage >= totalPages);
                    } else {
                        view.showCustomers(false, null, 0, true);
                    }
                }, new ApiExceptionCallback(view)));
    }
}
