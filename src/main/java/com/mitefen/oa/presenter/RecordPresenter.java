package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.CustomerPageContract;
import com.mitefen.oa.network.ApiExceptionCallback;

public class RecordPresenter extends BasePresenter {

    private CustomerPageContract.Model view;
    CustomerPageContract.View2 repository;

    public RecordPresenter(CustomerPageContract.View2 repository, CustomerPageContract.Model view) {
        this.repository = repository;
        this.view = view;
    }

    /**
     * Page size sent to the view comes from the response, not from the pageSize argument.
     */
    public void loadRecords(int sharePre, int pageSize, int current, long userId) {
        addSubscription(view.loadCustomers(sharePre, pageSize, current, userId)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        int currentPage = result.response.getPage();
                        int totalPages = result.response.getTotalPages();
                        int pageSizePre = result.response.getPageSize();
                        // Flags are first page (page == 1) and last page (page >= totalPages). For
                        // example, page 3 of 3 gives (false, true).
                        repository.showCustomers(true, result.response.getList(),
                                currentPage == 1, currentPage >= totalPages, pageSizePre);
                    } else {
                        // Failure is reported as first page, not last, with page size 0.
                        repository.showCustomers(false,
                                null, true, false, 0);
                    }
                }, new ApiExceptionCallback(repository)));
    }
}
