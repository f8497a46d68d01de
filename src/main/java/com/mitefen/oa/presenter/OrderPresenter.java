/*
 * Presenter for trace records and tasks. Each of its four methods starts one repository call
 * through addSubscription and routes success to a relay class that reads the package-private view;
 * errors go to ApiExceptionCallback. loadOrderPage and submitOrder both call loadTraceRecords but
 * with different arguments and different relays.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.TraceContract;
import com.mitefen.oa.network.ApiExceptionCallback;

public class OrderPresenter extends BasePresenter {
    public OrderPresenter(TraceContract.View2 view, TraceContract.Model repository) {
        this.view = view;
        this.repository = repository;
    }

    private TraceContract.Model repository;
    /**
     * Package-private so that the four relay classes can call the view's show methods.
     */
    TraceContract.View2 view;

    /**
     * pageIndex is sent as its decimal string, so 2 becomes "2". ref is passed first and id third.
     */
    public void loadOrderPage(String id, String ref, int pageIndex) {
        // the remaining filters are left unset
        addSubscription(repository.loadTraceRecords(ref,"" + pageIndex, id, null, null, null)
                .subscribe(OrderPageRelay.create(this), new ApiExceptionCallback(view)));
    }

    public void submitOrder(String customerId, String itemId, String deviceNumber, String addressId, String content, String date) {
        // All six strings are passed unchanged, in the same order.
        addSubscription(repository.loadTraceRecords(customerId, itemId, deviceNumber, addressId, content, date)
                .subscribe(OrderDetailRelay.create(this), new ApiExceptionCallback(view)));
    }

    public void loadAllItems() {
        addSubscription(repository.loadTasks()
                .subscribe(AllItemsRelay.create(this), new ApiExceptionCallback(view)));
    }

    public void loadItemsByIds(long customerId) {
        // The numeric id is sent as its decimal string.
        addSubscription(repository.loadCustomers("" + customerId)
                .subscribe(ItemsByIdRelay.create(this), new ApiExceptionCallback(view)));
    }
}
