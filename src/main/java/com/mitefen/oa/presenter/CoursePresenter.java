/*
 * Asks the repository for a filtered customer list and passes the outcome to the view through
 * showCustomers. A successful reply forwards the list, its page number and whether that page is
 * the last. A failed reply shows no list as page 1, marked last. Errors thrown by the request go
 * to an ApiExceptionCallback built with the same view.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.CustomerFilterContract;
import com.mitefen.oa.network.ApiExceptionCallback;

import java.util.List;

public class CoursePresenter extends BasePresenter {

    private CustomerFilterContract.Model repository;
    CustomerFilterContract.View2 view;

    public CoursePresenter(CustomerFilterContract.View2 view, CustomerFilterContract.Model repository) {
        this.repository = repository;
        this.view = view;
    }

    public void submitCourse(String search, String customerType, String model,
                               String contractStart, int contractTypeId, List<String> length, String customer,
                               int id) {
        addSubscription(repository.loadCustomers(search, customerType, model, contractStart,
                contractTypeId, length, customer, id)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        int currentPage = result.response.getPage();
                        int totalPages = result.response.getTotalPages();
                        // A page counts as the last when the reported page reaches or passes the
                        // total, so page 3 of 3 and page 4 of 3 are both last.
                        view.showCustomers(true, result.response.getList(), currentPage, currentPage >= totalPages);
                    } else {
                        view.showCustomers(false, null, 1, true);
                    }
                }, new ApiExceptionCallback(view)));
    }
}
