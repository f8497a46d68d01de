/*
 * Loads one page of a user's customer records. It tells the view the list, whether this is the
 * first page, whether it is the last, and the overall total. Errors thrown by the request go to
 * ApiExceptionCallback.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.CustomerPageContract;
import com.mitefen.oa.network.ApiExceptionCallback;

public class RecordPresenter extends BasePresenter {

    private CustomerPageContract.Model repository;
    CustomerPageContract.View2 view;

    public RecordPresenter(CustomerPageContract.View2 view, CustomerPageContract.Model repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadRecords(int sharePre, int pageSize, int current, long userId) {
        addSubscription(repository.loadCustomers(sharePre, pageSize, current, userId)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        int currentPage = result.response.getPage();
                        int totalPages = result.response.getTotalPages();
                        int total = result.response.getTotal();
                        // A page is first only when it is exactly 1, and last when it is at or
                        // beyond totalPages, so page 1 of 1 is both first and last.
                        view.showCustomers(true, result.response.getList(),
                                currentPage == 1, currentPage >= totalPages, total);
                    } else {
                        // Failure is reported as first page, not last, with total 0.
                        view.showCustomers(false,
                                null, true, false, 0);
                    }
                }, new ApiExceptionCallback(view)));
    }
}
