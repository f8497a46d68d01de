/*
 * Loads paged order records for one workflow. loadRecords chooses between two repository calls,
 * each paired with a relay that carries the workflow value. Both relays call handleRecords, which
 * turns the paged response into a single showOrders call.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BillContract;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.bean.UsageBean;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.net.Response2;
import com.mitefen.oa.network.ApiExceptionCallback;

public class RecordPresenter2 extends BasePresenter {

    public RecordPresenter2(BillContract.View2 view, BillContract.Model repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * The view is private, so the relays reach it only through handleRecords.
     */
    private BillContract.View2 view;
    private BillContract.Model repository;

    public void loadRecords(int pageIndex, int workflow, long customerId) {
        // workflow 5 is loaded through its own request without the workflow argument
        if (workflow == 5) {
            // Success goes to RecordRelayA, which passes the response and workflow 5 back to
            // handleRecords.
            addSubscription(repository.loadOrderPage(pageIndex, customerId)
                    .subscribe(RecordRelayA.create(this, workflow), new ApiExceptionCallback(view)));
        } else {
            // Every other workflow value, including 0 and negative numbers, is sent to loadOrders
            // and handled by RecordRelayB.
            addSubscription(repository.loadOrders(pageIndex, workflow, customerId)
                    .subscribe(RecordRelayB.create(this, workflow), new ApiExceptionCallback(view)));
        }

    }

    /**
     * The first-page flag is page == 1 and the last-page flag is page >= pageCount, so page 1 of 1
     * sets both. Note that showOrders takes first before last, the reverse of showCustomers. On
     * failure the list is null and both flags are true.
     */
    final void handleRecords(Response2<PageBean<UsageBean>> db, int workflow) {
        if (db.isSuccess()) {
            int page = db.response.getPage();
            int i = db.response.getPageCount();
            view.showOrders(true, workflow, db.response.getList(), page == 1, page >= i);
        } else {
            view.showOrders(false, workflow, null, true, true);
        }
    }
}
